/*
 * Side-effect callback that getCachedInfo attaches to the chosen-station lookup. When that lookup
 * fails, the view shows its empty message, and the error still reaches the subscriber.
 */
package net.calbenia.pws.presentation.weather.summary;

import io.reactivex.functions.Consumer;

final class HideRefreshOnError implements Consumer<Throwable> {
    private final WeatherSummaryPresenter presenter;

    private HideRefreshOnError(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Throwable> create(WeatherSummaryPresenter presenter) {
        return new HideRefreshOnError(presenter);
    }

    @Override public void accept(Throwable throwable) throws Exception {
        presenter.view.showEmptyMessage();
    }
}
