/*
 * Turns a row click into an onAlertSelected call on the adapter's listener, carrying the alert
 * captured for that row. Instances come only from create, because the constructor is private.
 */
package net.calbenia.pws.presentation.alerts;

import android.view.View;

import net.calbenia.pws.domain.entity.Alert;

/**
 * Same shape as AlertClickListener, but clicks go to the adapter's listener.onAlertSelected instead of
 * onAlertToggled.
 */
final class AlertItemClickListener implements View.OnClickListener {
    private final AlertsAdapter adapter;
    private final Alert alert;

    private AlertItemClickListener(AlertsAdapter adapter, Alert alert) {
        this.adapter = adapter;
        this.alert = alert;
    }


    public static View.OnClickListener create(AlertsAdapter adapter, Alert alert) {
        return new AlertItemClickListener(adapter, alert);
    }

    @Override
    public void onClick(View view) {
        // adapter.listener is read at click time, so a listener set on the adapter after this
        // object was built still gets the click.
        adapter.listener.onAlertSelected(alert);
    }

}
