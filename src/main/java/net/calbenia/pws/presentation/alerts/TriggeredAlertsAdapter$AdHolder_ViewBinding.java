/*
 * Binds the ad row holder's image view to its id and nulls it on unbind, which throws if called a
 * second time.
 */
package net.calbenia.pws.presentation.alerts;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class TriggeredAlertsAdapter$AdHolder_ViewBinding implements Unbinder {
  private TriggeredAlertsAdapter.AdHolder target;

  public TriggeredAlertsAdapter$AdHolder_ViewBinding(TriggeredAlertsAdapter.AdHolder target,
      View source) {
    this.target = target;

    // The ad row layout must hold an ImageView with this id, or creating the binding throws with
    // the field name.
    target.imvAd = Utils.findRequiredViewAsType(source, R.id.imv_ad, "field 'imvAd'", ImageView.class);
  }

  @Override
  public void unbind() {
    TriggeredAlertsAdapter.AdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvAd = null;
  }
}
