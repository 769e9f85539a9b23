/*
 * Binds one triggered-alert item, an ImageLinks, to a click listener. A click calls the static
 * TriggeredAlertsFragment.onAlertClick with the captured fragment, the item and the clicked view.
 * Instances come only from create.
 */
package net.calbenia.pws.presentation.alerts;

import android.view.View;

import net.calbenia.pws.data.entity.response.ImageLinks;

final class TriggeredAlertItemClickListener implements View.OnClickListener {
    private final TriggeredAlertsFragment fragment;
    private final ImageLinks alert;

    private TriggeredAlertItemClickListener(TriggeredAlertsFragment fragment, ImageLinks alert) {
        this.fragment = fragment;
        this.alert = alert;
    }


    public static View.OnClickListener create(TriggeredAlertsFragment fragment, ImageLinks alert) {
        return new TriggeredAlertItemClickListener(fragment, alert);
    }

    @Override
    public void onClick(View view) {
        TriggeredAlertsFragment.onAlertClick(fragment, alert, view);
    }

}
