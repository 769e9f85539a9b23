package net.calbenia.pws.presentation.station;

import android.support.v4.widget.y;

/**
 * Pull-to-refresh callback that forwards every refresh gesture to presenter.onRefresh.
 */
final class StationRefreshListener implements y.b_2 {

    private final ChoseStationPresenter presenter;

    private StationRefreshListener(final ChoseStationPresenter presenter) {
        this.presenter = presenter;
    }

    public static y.b_2 create(final ChoseStationPresenter presenter) {
        return new StationRefreshListener(presenter);
    }

    @Override
    public void a() {
        presenter.onRefresh();
    }
}
