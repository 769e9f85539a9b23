package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.StationSettings;

/**
 * Casts each value to StationSettings and shows it as the current weather.
 */
final class CurrentWeatherConsumer implements c.a.d.f {
  private final WeatherView view;

  private CurrentWeatherConsumer(WeatherView view) {
    this.view = view;
  }

  public static c.a.d.f create(WeatherView view) {
    return new CurrentWeatherConsumer(view);
  }

  @Override
  public void a(Object value) {
    view.showCurrentWeather((StationSettings) value);
  }
}
