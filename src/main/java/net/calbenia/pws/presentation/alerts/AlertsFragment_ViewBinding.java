/*
 * Fills AlertsFragment's toolbar, tab, pager and trial-panel fields from its view and routes
 * back-button clicks to onBackClick. Each lookup throws when the id is missing or has the wrong
 * type. unbind nulls every field and removes the click listener once, throwing on a second call.
 */
package net.calbenia.pws.presentation.alerts;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class AlertsFragment_ViewBinding implements Unbinder {
  private AlertsFragment target;

  private View btnToolbarBackView;

  public AlertsFragment_ViewBinding(final AlertsFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is fetched untyped and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnToolbarBack' and method 'onBackClick'");
    target.btnToolbarBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnToolbarBack'", ImageButton.class);
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_alerts, "field 'tabLayout'", TabLayout.class);
    target.alertsPager = Utils.findRequiredViewAsType(source, R.id.vp_alerts, "field 'alertsPager'", ViewPager.class);
    // Kept as a plain View, since only its visibility is changed.
    target.containerTrialExpired = Utils.findRequiredView(source, R.id.container_trial_expired, "field 'containerTrialExpired'");
  }

  @Override
  public void unbind() {
    AlertsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.btnToolbarBack = null;
    target.tvToolbarTitle = null;
    target.tabLayout = null;
    target.alertsPager = null;
    target.containerTrialExpired = null;

    // The back view is kept separately so its listener, which captures the fragment, can be
    // removed.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
  }
}
