package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;

/**
 * Like StationInfoFunction, but loads units and fetches the hourly forecast fresh. It pushes each
 * to the view and combines both into one chain.
 */
final class StationUpdateFunction implements c.a.d.g {
  private final WeatherPresenter presenter;

  private StationUpdateFunction(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.g create(WeatherPresenter presenter) {
    return new StationUpdateFunction(presenter);
  }

  @Override
  public Object a(Object value) throws Exception {
    // A non-Station value fails this cast, and a null station fails at getName().
    Station station = (Station) value;
    e.a.a_2.a("requestUpdatedInfo | received station %s", station.getName());
    presenter.view.showStation(station);
    c.a.w<StationSettings> currentUnits = presenter.weatherRepository
            .loadStationUnits(station);

    c.a.b_2 currentWeather = currentUnits.a(CurrentWeatherConsumer.create(presenter.view)).b();

    c.a.w<HourlyForecast> forecast = presenter.weatherRepository
            .fetchHourlyForecast(station);

    c.a.b_2 hourlyForecast = forecast
            .a(HourlyForecastConsumer.create(presenter.view))
            .b();

    return c.a.b_2.b(currentWeather, hourlyForecast);
  }
}
