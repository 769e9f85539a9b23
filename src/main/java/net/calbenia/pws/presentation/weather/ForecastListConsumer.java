/*
 * Shows the hourly forecast as StationInfoFunction wires it: from the cache, or from
 * getStationForecast when the cache is empty.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.HourlyForecast;

final class ForecastListConsumer implements io.reactivex.functions.Consumer {
  private final WeatherView view;

  private ForecastListConsumer(WeatherView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(WeatherView view) {
    return new ForecastListConsumer(view);
  }

  @Override
  public void accept(Object value) {
    // The cast is unchecked, so any other type throws ClassCastException.
    view.showHourlyForecast((HourlyForecast) value);
  }
}
