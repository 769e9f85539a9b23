/*
 * Passes freshly loaded StationSettings to showCurrentWeather. StationUpdateFunction attaches it
 * to the Single that loadStationUnits returns.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.StationSettings;

final class CurrentWeatherConsumer implements io.reactivex.functions.Consumer {
  private final WeatherView view;

  private CurrentWeatherConsumer(WeatherView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(WeatherView view) {
    return new CurrentWeatherConsumer(view);
  }

  @Override
  public void accept(Object value) {
    // The cast is unchecked, so any other type throws ClassCastException.
    view.showCurrentWeather((StationSettings) value);
  }
}
