package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.domain.entity.Station;

/**
 * Maps each Station to the result of observeHourlyForecast. Unlike StationForecastFunction, it
 * never pushes values to the view.
 */
final class WeatherStationMapper implements c.a.d.g {

  private final WeatherRepository2 weatherUseCase;

  private WeatherStationMapper(WeatherRepository2 weatherUseCase) {
    this.weatherUseCase = weatherUseCase;
  }

  public static c.a.d.g create(WeatherRepository2 weatherUseCase) {
    return new WeatherStationMapper(weatherUseCase);
  }

  @Override public Object a(Object o) {
    return weatherUseCase.observeHourlyForecast((Station)o);
  }
}
