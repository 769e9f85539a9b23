package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Shows the stored forecast loaded by cachedStationForecast, including the null-station call from
 * clearStation.
 */
final class HourlyListConsumer implements c.a.d.f {
  private final WeatherView view;

  private HourlyListConsumer(WeatherView view) {
    this.view = view;
  }

  public static c.a.d.f create(WeatherView view) {
    return new HourlyListConsumer(view);
  }

  @Override
  public void a(Object value) {
    view.showHourlyForecast((HourlyForecast) value);
  }
}
