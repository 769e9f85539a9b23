package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Shows each HourlyForecast. StationInfoFunction feeds it both observed and stored forecasts for
 * the station.
 */
final class ForecastListConsumer implements c.a.d.f {
  private final WeatherView view;

  private ForecastListConsumer(WeatherView view) {
    this.view = view;
  }

  public static c.a.d.f create(WeatherView view) {
    return new ForecastListConsumer(view);
  }

  @Override
  public void a(Object value) {
    view.showHourlyForecast((HourlyForecast) value);
  }
}
