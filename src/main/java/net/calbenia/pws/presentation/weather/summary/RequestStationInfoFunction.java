/*
 * Maps the chosen weather station to a Completable that loads the station's units as
 * StationSettings and hands them to the view through ShowUpdatedInfoConsumer.
 * CachedWeatherCallable applies it after the stations have been updated.
 */
package net.calbenia.pws.presentation.weather.summary;

import timber.log.Timber;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import net.calbenia.pws.domain.entity.Station;

final class RequestStationInfoFunction implements Function<Station, CompletableSource> {
    private final WeatherSummaryPresenter presenter;

    private RequestStationInfoFunction(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function<Station, CompletableSource> create(WeatherSummaryPresenter presenter) {
        return new RequestStationInfoFunction(presenter);
    }

    @Override public CompletableSource apply(Station station) throws Exception {
        Timber.d("requestUpdatedInfo | received station %s", station.getName());
        // ignoreElement drops the loaded value, so the caller sees only completion or an error;
        // the view has already been updated as a side effect by then.
        return presenter.weatherRepository.loadStationUnits(station)
                .doOnSuccess(ShowUpdatedInfoConsumer.create(presenter.view))
                .ignoreElement();
    }
}
