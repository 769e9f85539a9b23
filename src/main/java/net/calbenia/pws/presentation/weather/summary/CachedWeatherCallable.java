/*
 * Builds the deferred chain behind cachedInfo(): update the stations, then look up the chosen
 * weather station, then load its units and show them. Because it is a Callable used by
 * Completable.defer, the chain is rebuilt on each subscription.
 */
package net.calbenia.pws.presentation.weather.summary;

import io.reactivex.CompletableSource;
import io.reactivex.Maybe;

import java.util.concurrent.Callable;

final class CachedWeatherCallable implements Callable<CompletableSource> {
    private final WeatherSummaryPresenter presenter;

    private CachedWeatherCallable(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callable<CompletableSource> create(WeatherSummaryPresenter presenter) {
        return new CachedWeatherCallable(presenter);
    }

    /**
     * Maybe.defer holds off the chosen-station lookup until updateStations() completes; if that
     * lookup is empty, flatMapCompletable completes without loading units.
     */
    @Override public CompletableSource call() throws Exception {
        return presenter.weatherRepository.updateStations()
                .andThen(Maybe.defer(WeatherStationCallable.create(presenter)))
                .flatMapCompletable(RequestStationInfoFunction.create(presenter));
    }
}
