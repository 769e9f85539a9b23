/*
 * Forwards pull-to-refresh gestures to ChoseStationPresenter.onRefresh, which cancels pending
 * loads before fetching again.
 */
package net.calbenia.pws.presentation.station;

import android.support.v4.widget.SwipeRefreshLayout;

final class StationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ChoseStationPresenter presenter;

    private StationRefreshListener(final ChoseStationPresenter presenter) {
        this.presenter = presenter;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(final ChoseStationPresenter presenter) {
        return new StationRefreshListener(presenter);
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }
}
