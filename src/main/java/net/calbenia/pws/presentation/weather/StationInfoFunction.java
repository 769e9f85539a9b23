package net.calbenia.pws.presentation.weather;

import c.a.j_2;

import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;

/**
 * Turns the received station into the cached-info work. It shows the station, then combines a
 * current-units chain and an hourly-forecast chain into one.
 */
final class StationInfoFunction implements c.a.d.g {
  private final WeatherPresenter presenter;

  private StationInfoFunction(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.g create(WeatherPresenter presenter) {
    return new StationInfoFunction(presenter);
  }

  @Override
  public Object a(Object value) throws Exception {
    Station station = (Station) value;
    e.a.a_2.a("requestUpdatedInfo | received station %s", station.getName());
    presenter.view.showStation(station);
    j_2 units = presenter.weatherRepository.observeStationUnits(station)
            .b(CurrentConditionsConsumer.create(presenter.view))
            .a(ErrorDisplayConsumer.create(presenter));

    c.a.b_2 currentUnits = units.c(j_2.a(RefreshDoneRunnable.create(presenter.view))).c();

    // The stored getStationForecast result for the same station is chained with the observed
    // forecast, and both reach ForecastListConsumer.
    j_2<HourlyForecast> forecast = presenter.weatherRepository
            .observeHourlyForecast(station)
            .c(presenter.weatherRepository.getStationForecast(station).c());
    c.a.b_2 hourlyForecast = forecast.b(ForecastListConsumer.create(presenter.view)).c();

    return c.a.b_2.b(currentUnits, hourlyForecast);
  }
}
