/*
 * Passes cached station settings to the view's current-weather display. StationInfoFunction
 * attaches it to the cached units Maybe.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.entity.StationSettings;

final class CurrentConditionsConsumer implements io.reactivex.functions.Consumer {
  private final WeatherView view;

  private CurrentConditionsConsumer(WeatherView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(WeatherView view) {
    return new CurrentConditionsConsumer(view);
  }

  @Override
  public void accept(Object value) {
    // The cast is unchecked, so any value that is not StationSettings throws ClassCastException.
    view.showCurrentWeather((StationSettings) value);
  }
}
