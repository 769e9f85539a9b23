/*
 * Turns the cached chosen station into a Completable that shows the station, its cached current
 * conditions and its hourly forecast, running both loads together.
 */
package net.calbenia.pws.presentation.weather;

import io.reactivex.Maybe;

import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;

final class StationInfoFunction implements io.reactivex.functions.Function {
  private final WeatherPresenter presenter;

  private StationInfoFunction(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Function create(WeatherPresenter presenter) {
    return new StationInfoFunction(presenter);
  }

  @Override
  public Object apply(Object value) throws Exception {
    Station station = (Station) value;
    timber.log.Timber.d("requestUpdatedInfo | received station %s", station.getName());
    presenter.view.showStation(station);
    // A cached value goes to showCurrentWeather. On error the progress is hidden and the error
    // still propagates.
    Maybe units = presenter.weatherRepository.observeStationUnits(station)
            .doOnSuccess(CurrentConditionsConsumer.create(presenter.view))
            .doOnError(ErrorDisplayConsumer.create(presenter));

    io.reactivex.Completable currentUnits = units.switchIfEmpty(Maybe.fromRunnable(RefreshDoneRunnable.create(presenter.view))).ignoreElement();

    // getStationForecast is called while the chain is built, but its Single is subscribed only
    // when the cached forecast is empty.
    Maybe<HourlyForecast> forecast = presenter.weatherRepository
            .observeHourlyForecast(station)
            .switchIfEmpty(presenter.weatherRepository.getStationForecast(station).toMaybe());
    io.reactivex.Completable hourlyForecast = forecast.doOnSuccess(ForecastListConsumer.create(presenter.view)).ignoreElement();

    // mergeArray completes when both parts complete. An error in either part ends it.
    return io.reactivex.Completable.mergeArray(currentUnits, hourlyForecast);
  }
}
