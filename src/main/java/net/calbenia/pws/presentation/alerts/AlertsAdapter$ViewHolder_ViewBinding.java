/*
 * Fills an AlertsAdapter.ViewHolder's title and switch fields from its item view, throwing if
 * either id is missing or has the wrong type. unbind nulls both fields once and throws on a second
 * call.
 */
package net.calbenia.pws.presentation.alerts;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

public class AlertsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AlertsAdapter.ViewHolder target;

    public AlertsAdapter$ViewHolder_ViewBinding(AlertsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'tvAlertTitle'", TextView.class);
        target.swEnabled = Utils.findRequiredViewAsType(source, R.id.sw_enabled, "field 'swEnabled'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        AlertsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.tvAlertTitle = null;
        target.swEnabled = null;
    }
}
