/*
 * ButterKnife binding for ChoseStationActivity. It looks up the five view fields and the toolbar
 * back button in the source view, and wires a debounced click on the back button to onBackClick.
 * unbind clears the fields and the click listener, and it may be called only once.
 */
package net.calbenia.pws.presentation.station;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.precisionweathersolutions.pws.R;

/**
 * Provides basic views binding
 */
public class ChoseStationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private ChoseStationActivity target;

  /**
   * Kept so unbind can detach the click listener that was attached here.
   */
  private View backButton;

  public ChoseStationActivity_ViewBinding(final ChoseStationActivity target, final View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.tvToolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.containerRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
    target.rvStations = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_stations, "field 'rvStations'", RecyclerView.class);
    target.tvNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.searchView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onBackClick'");
    backButton = view;
    // DebouncingOnClickListener ignores clicks that arrive too close to the previous one, so a
    // double tap cannot call onBackClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    final ChoseStationActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.containerRefresh = null;
    target.rvStations = null;
    target.tvNoData = null;
    target.searchView = null;
    // Detaches the listener first, because the anonymous listener holds a reference to the
    // activity.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
