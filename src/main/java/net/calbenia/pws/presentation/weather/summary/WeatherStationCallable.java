/*
 * Supplies the lookup of the chosen weather-type station, which Maybe.defer in
 * CachedWeatherCallable runs lazily. The repository is asked only after updateStations()
 * completes, and it is asked again on every new subscription instead of once when the chain is
 * built.
 */
package net.calbenia.pws.presentation.weather.summary;

import io.reactivex.MaybeSource;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.Station.StationType;

import java.util.concurrent.Callable;

final class WeatherStationCallable implements Callable<MaybeSource<Station>> {
    private final WeatherSummaryPresenter presenter;

    private WeatherStationCallable(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Callable<MaybeSource<Station>> create(WeatherSummaryPresenter presenter) {
        return new WeatherStationCallable(presenter);
    }

    @Override public MaybeSource<Station> call() throws Exception {
        return presenter.weatherRepository.requestChosenStation(StationType.WEATHER);
    }
}
