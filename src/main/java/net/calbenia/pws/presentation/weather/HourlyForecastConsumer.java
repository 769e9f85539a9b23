package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Casts each value to HourlyForecast. StationUpdateFunction uses it for freshly fetched forecasts.
 */
final class HourlyForecastConsumer implements c.a.d.f {
  private final WeatherView view;

  private HourlyForecastConsumer(WeatherView view) {
    this.view = view;
  }

  public static c.a.d.f create(WeatherView view) {
    return new HourlyForecastConsumer(view);
  }

  @Override
  public void a(Object value) {
    view.showHourlyForecast((HourlyForecast) value);
  }
}
