/*
 * Pull-to-refresh link for the triggered alerts list: a swipe reloads the alerts through
 * loadTriggeredAlerts, which subscribes with true as its loading flag.
 */
package net.calbenia.pws.presentation.alerts;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards SwipeRefreshLayout's pull-to-refresh to the presenter's loadTriggeredAlerts for
 * the fragment captured at creation.
 */
final class TriggeredAlertsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TriggeredAlertsFragment fragment;

    private TriggeredAlertsRefreshListener(TriggeredAlertsFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(TriggeredAlertsFragment fragment) {
        return new TriggeredAlertsRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        // presenter is read on each refresh, so a presenter injected after this listener was built
        // is still used.
        fragment.presenter.loadTriggeredAlerts();
    }
}
