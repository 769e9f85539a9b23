/*
 * Forwards a swipe-to-refresh gesture to the chart activity's onListUpdated, and instances are
 * made only through the static create factory.
 */
package net.calbenia.pws.presentation.chart;

import android.support.v4.widget.SwipeRefreshLayout;

final class ChartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ChartActivity activity;

    private ChartRefreshListener(ChartActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ChartActivity activity) {
        return new ChartRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.onListUpdated();
    }
}
