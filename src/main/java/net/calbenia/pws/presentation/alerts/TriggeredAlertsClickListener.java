/*
 * Click listener that holds only a TriggeredAlertsAdapter. Each click calls the static
 * TriggeredAlertsAdapter.onAdClicked with that adapter and the clicked view, so one instance can
 * serve many views.
 */
package net.calbenia.pws.presentation.alerts;

import android.view.View;

final class TriggeredAlertsClickListener implements View.OnClickListener {
    private final TriggeredAlertsAdapter adapter;

    private TriggeredAlertsClickListener(TriggeredAlertsAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(TriggeredAlertsAdapter adapter) {
        return new TriggeredAlertsClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        TriggeredAlertsAdapter.onAdClicked(adapter, view);
    }

}
