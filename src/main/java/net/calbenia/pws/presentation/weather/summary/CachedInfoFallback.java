/*
 * Turns any error from a Completable chain into a fresh cachedInfo() run, so refreshWeather falls
 * back to the station-update chain when a refresh fails.
 */
package net.calbenia.pws.presentation.weather.summary;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class CachedInfoFallback implements Function<Throwable, CompletableSource> {
    private final WeatherSummaryPresenter presenter;

    private CachedInfoFallback(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function<Throwable, CompletableSource> create(WeatherSummaryPresenter presenter) {
        return new CachedInfoFallback(presenter);
    }

    /**
     * The throwable is ignored, and cachedInfo() is deferred, so no repository call starts until
     * the returned source is subscribed.
     */
    @Override public CompletableSource apply(Throwable __) throws Exception {
        return presenter.cachedInfo();
    }
}
