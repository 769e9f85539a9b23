/*
 * Maps the chosen weather station to a Completable that observes its units and updates the view
 * for each outcome; getCachedInfo uses it. A value is shown through ShowWeatherConsumer, an error
 * sets the no-data view and then propagates, and an empty result also shows no data.
 */
package net.calbenia.pws.presentation.weather.summary;

import timber.log.Timber;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import net.calbenia.pws.domain.entity.Station;

final class RequestUpdatedInfoFunction implements Function<Station, CompletableSource> {
    private final WeatherSummaryPresenter presenter;

    private RequestUpdatedInfoFunction(WeatherSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function<Station, CompletableSource> create(WeatherSummaryPresenter presenter) {
        return new RequestUpdatedInfoFunction(presenter);
    }

    @Override public CompletableSource apply(Station station) throws Exception {
        Timber.d("requestUpdatedInfo | received station %s", station.getName());
        // Maybe.fromRunnable runs ShowNoDataAction and then completes empty, so after
        // ignoreElement both the found and the empty case end as a plain completion.
        return presenter.weatherRepository.observeStationUnits(station)
                .doOnSuccess(ShowWeatherConsumer.create(presenter.view))
                .doOnError(HideLoadingOnError.create(presenter))
                .switchIfEmpty(Maybe.fromRunnable(ShowNoDataAction.create(presenter.view)))
                .ignoreElement();

    }
}
