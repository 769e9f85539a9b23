/*
 * Shows the forecast that cachedStationForecast loads through getStationForecast when a station is
 * shown or cleared.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.HourlyForecast;

final class HourlyListConsumer implements io.reactivex.functions.Consumer {
  private final WeatherView view;

  private HourlyListConsumer(WeatherView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(WeatherView view) {
    return new HourlyListConsumer(view);
  }

  @Override
  public void accept(Object value) {
    // The cast is unchecked, so any other type throws ClassCastException.
    view.showHourlyForecast((HourlyForecast) value);
  }
}
