/*
 * Shows the hourly forecast that StationUpdateFunction fetches fresh from the repository during a
 * refresh.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.HourlyForecast;

final class HourlyForecastConsumer implements io.reactivex.functions.Consumer {
  private final WeatherView view;

  private HourlyForecastConsumer(WeatherView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(WeatherView view) {
    return new HourlyForecastConsumer(view);
  }

  @Override
  public void accept(Object value) {
    // The cast is unchecked, so any other type throws ClassCastException.
    view.showHourlyForecast((HourlyForecast) value);
  }
}
