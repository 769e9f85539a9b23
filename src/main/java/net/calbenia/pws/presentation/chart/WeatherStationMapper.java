/*
 * Function for Maybe.flatMap in ChartPresenter.loadWeatherStations: each Station is turned into
 * weatherUseCase.observeHourlyForecast for it, and the flatMap then subscribes to that source. The
 * interactor is captured once at creation.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Station;

final class WeatherStationMapper implements io.reactivex.functions.Function {

  private final WeatherInteractor weatherUseCase;

  private WeatherStationMapper(WeatherInteractor weatherUseCase) {
    this.weatherUseCase = weatherUseCase;
  }

  public static io.reactivex.functions.Function create(WeatherInteractor weatherUseCase) {
    return new WeatherStationMapper(weatherUseCase);
  }

  @Override public Object apply(Object o) {
    return weatherUseCase.observeHourlyForecast((Station)o);
  }
}
