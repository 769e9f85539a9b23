/*
 * Display operations that the weather presenter and its Rx consumers drive. Results from both the
 * cached and the refreshed chains arrive through the same methods.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.presentation.common.loading.BaseView;

public interface WeatherView extends BaseView {
  /**
   * Receives the result of hasChosenStation from LoadingConsumer.
   */
  void showLoading(Boolean loading);

  void showWeatherResponse(ImageLinks response);

  void showHourlyForecast(HourlyForecast forecast);

  void showStation(Station station);

  void showCurrentWeather(StationSettings settings);

  void hideProgress();

  void showError();
}
