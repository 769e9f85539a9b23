/*
 * Binds the three text views of a triggered alert row holder to ids in the row layout and nulls
 * them on unbind, which throws IllegalStateException if it is called twice.
 */
package net.calbenia.pws.presentation.alerts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class TriggeredAlertsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TriggeredAlertsAdapter.ViewHolder target;

  public TriggeredAlertsAdapter$ViewHolder_ViewBinding(TriggeredAlertsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist and be a TextView, or construction throws naming the field.
    target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'tvAlertTitle'", TextView.class);
    target.tvAlertDesc = Utils.findRequiredViewAsType(source, R.id.tv_alert_desc, "field 'tvAlertDesc'", TextView.class);
    target.tvAlertStation = Utils.findRequiredViewAsType(source, R.id.tv_alert_station, "field 'tvAlertStation'", TextView.class);
  }

  @Override
  public void unbind() {
    TriggeredAlertsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlertTitle = null;
    target.tvAlertDesc = null;
    target.tvAlertStation = null;
  }
}
