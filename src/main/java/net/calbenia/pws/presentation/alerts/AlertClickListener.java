package net.calbenia.pws.presentation.alerts;

import android.view.View;

import net.calbenia.pws.domain.entity.Alert;

/**
 * Each row gets its own listener bound to that row's alert; clicks go to
 * the adapter's listener.onAlertToggled, as the switch's click lambda in AlertsAdapter does.
 */
final class AlertClickListener implements View.OnClickListener {
    private final AlertsAdapter adapter;
    private final Alert alert;

    private AlertClickListener(AlertsAdapter adapter, Alert alert) {
        this.adapter = adapter;
        this.alert = alert;
    }


    public static View.OnClickListener create(AlertsAdapter adapter, Alert alert) {
        return new AlertClickListener(adapter, alert);
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onAlertToggled(alert);
    }

}
