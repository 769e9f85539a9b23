/*
 * Adapts SwipeRefreshLayout's pull-to-refresh gesture to the presenter, so each swipe calls
 * presenter.start(). The constructor is private, so instances come only from create, which returns
 * the plain listener type.
 */
package net.calbenia.pws.presentation.weather.summary;

import android.support.v4.widget.SwipeRefreshLayout;

final class SummaryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final WeatherSummaryPresenter presenter;

    private SummaryRefreshListener(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(WeatherSummaryPresenter presenter) {
        return new SummaryRefreshListener(presenter);
    }

    @Override
    public void onRefresh() {
        presenter.start();
    }
}
