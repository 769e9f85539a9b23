/*
 * Turns the freshly chosen station into a Completable that shows the station, then loads its
 * current units and hourly forecast from the repository and passes each result to the view.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;

final class StationUpdateFunction implements io.reactivex.functions.Function {
  private final WeatherPresenter presenter;

  private StationUpdateFunction(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Function create(WeatherPresenter presenter) {
    return new StationUpdateFunction(presenter);
  }

  @Override
  public Object apply(Object value) throws Exception {
    Station station = (Station) value;
    timber.log.Timber.d("requestUpdatedInfo | received station %s", station.getName());
    presenter.view.showStation(station);
    // Unlike StationInfoFunction, errors are not handled here. They reach the merged Completable
    // and the caller's error handling.
    io.reactivex.Single<StationSettings> currentUnits = presenter.weatherRepository
            .loadStationUnits(station);

    io.reactivex.Completable currentWeather = currentUnits.doOnSuccess(CurrentWeatherConsumer.create(presenter.view)).ignoreElement();

    io.reactivex.Single<HourlyForecast> forecast = presenter.weatherRepository
            .fetchHourlyForecast(station);

    io.reactivex.Completable hourlyForecast = forecast
            .doOnSuccess(HourlyForecastConsumer.create(presenter.view))
            .ignoreElement();

    // Both Singles run together, and the result completes once both succeed.
    return io.reactivex.Completable.mergeArray(currentWeather, hourlyForecast);
  }
}
