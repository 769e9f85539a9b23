/*
 * Connects ChartActivity's annotated fields and click methods to the views under a given root
 * view. The constructor looks up each required view by id, casts it and stores it on the target.
 * It also attaches debounced click listeners to the back and filter buttons and resolves the three
 * white colors from the root view's context. unbind reverses this exactly once, clearing the
 * target's view fields and both listeners so the views stop referring to the activity.
 */
package net.calbenia.pws.presentation.chart;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.precisionweathersolutions.pws.R;

public class ChartActivity_ViewBinding implements Unbinder {
  private ChartActivity target;

  /**
   * Kept only so unbind can remove the listener, since the target's own field is nulled there.
   */
  private View backButtonView;

  private View filterButtonView;

  public ChartActivity_ViewBinding(final ChartActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field when the id is missing or the view has
    // another type, so layout and fields must stay in step.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubtitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onBackClick'");
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener ignores clicks in quick succession, so a double tap does not call
    // onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_filter, "field 'btnToolbarFilter' and method 'onFilterClick'");
    target.btnToolbarFilter = Utils.castView(view, R.id.btn_toolbar_filter, "field 'btnToolbarFilter'", ImageButton.class);
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    target.containerRefresh = Utils.findRequiredViewAsType(source, R.id.container_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", CombinedChart.class);

    Context context = source.getContext();
    target.white50 = ContextCompat.getColor(context, R.color.white_50);
    target.white30 = ContextCompat.getColor(context, R.color.white_30);
    target.white20 = ContextCompat.getColor(context, R.color.white_20);
  }

  @Override
  public void unbind() {
    ChartActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvToolbarSubtitle = null;
    target.btnToolbarBack = null;
    target.btnToolbarFilter = null;
    target.containerRefresh = null;
    target.chart = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
