/*
 * Pull-to-refresh link for the alerts list: a swipe calls AlertsListPresenter.refresh, which
 * reloads with the loading-state flag set to true.
 */
package net.calbenia.pws.presentation.alerts;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Forwards pull-to-refresh from SwipeRefreshLayout to the presenter's refresh for
 * the captured fragment.
 */
final class AlertsListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AlertsListFragment fragment;

    private AlertsListRefreshListener(AlertsListFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AlertsListFragment fragment) {
        return new AlertsListRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        // presenter is read at refresh time, so injection may happen after this listener is built.
        fragment.presenter.refresh();
    }
}
