/*
 * Binds the fragment's refresh container, soil list and trial-expired overlay from its layout, and
 * clears them on unbind. The container and list are cast to their types, so a view of another type
 * at those ids fails at bind time; the overlay stays a plain View.
 */
package net.calbenia.pws.presentation.soil;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class SoilFragment_ViewBinding implements Unbinder {
  private SoilFragment target;

  public SoilFragment_ViewBinding(SoilFragment target, View source) {
    this.target = target;

    target.containerRefresh = Utils.findRequiredViewAsType(source, R.id.container_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
    target.rvSoil = Utils.findRequiredViewAsType(source, R.id.rv_soil, "field 'rvSoil'", RecyclerView.class);
    target.containerTrialExpired = Utils.findRequiredView(source, R.id.container_trial_expired, "field 'containerTrialExpired'");
  }

  @Override
  public void unbind() {
    SoilFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerRefresh = null;
    target.rvSoil = null;
    target.containerTrialExpired = null;
  }
}
