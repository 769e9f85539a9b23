/*
 * Binds the triggered alerts fragment's toolbar, list, empty text and ad image fields to their
 * ids, and connects the filter button's click to onClick. Each lookup throws naming the field if
 * the id is missing or has the wrong view type. unbind nulls the fields and the listener and
 * throws if called again.
 */
package net.calbenia.pws.presentation.alerts;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.precisionweathersolutions.pws.R;

public class TriggeredAlertsFragment_ViewBinding implements Unbinder {
  private TriggeredAlertsFragment target;

  /**
   * Kept only so unbind can remove the filter button's listener.
   */
  private View btnToolbarFilterView;

  public TriggeredAlertsFragment_ViewBinding(final TriggeredAlertsFragment target, View source) {
    this.target = target;

    View view;
    target.containerRefresh = Utils.findRequiredViewAsType(source, R.id.container_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
    target.btnToolbarBack = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageButton.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_filter, "field 'btnToolbarFilter' and method 'onClick'");
    target.btnToolbarFilter = Utils.castView(view, R.id.btn_toolbar_filter, "field 'btnToolbarFilter'", ImageButton.class);
    btnToolbarFilterView = view;
    // The debouncing listener ignores a repeated click that arrives before the first one is
    // handled, so one tap calls refresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // The layout must use a SimpleDraweeView here to match the field's type, or this throws.
    target.imvAd = Utils.findRequiredViewAsType(source, R.id.imv_ad, "field 'imvAd'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    TriggeredAlertsFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerRefresh = null;
    target.btnToolbarBack = null;
    target.tvToolbarTitle = null;
    target.btnToolbarFilter = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.imvAd = null;

    // Detaching the listener drops the button's reference to the fragment.
    btnToolbarFilterView.setOnClickListener(null);
    btnToolbarFilterView = null;
  }
}
