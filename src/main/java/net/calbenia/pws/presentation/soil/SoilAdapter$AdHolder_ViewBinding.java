/*
 * Wires and clears the ad row's image view: the constructor looks up imv_ad in the row layout and
 * stores it in AdHolder.imvAd, and unbind sets that field back to null.
 */
package net.calbenia.pws.presentation.soil;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class SoilAdapter$AdHolder_ViewBinding implements Unbinder {
  private SoilAdapter.AdHolder target;

  public SoilAdapter$AdHolder_ViewBinding(SoilAdapter.AdHolder target, View source) {
    this.target = target;

    target.imvAd = Utils.findRequiredViewAsType(source, R.id.imv_ad, "field 'imvAd'", ImageView.class);
  }

  @Override
  public void unbind() {
    SoilAdapter.AdHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvAd = null;
  }
}
