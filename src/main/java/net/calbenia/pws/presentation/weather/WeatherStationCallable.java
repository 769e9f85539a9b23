/*
 * Supplies the chosen weather station Maybe for Maybe.defer in RefreshInfoCallable.
 */
package net.calbenia.pws.presentation.weather;

import java.util.concurrent.Callable;

import net.calbenia.pws.domain.entity.Station;

final class WeatherStationCallable implements Callable {
  private final WeatherPresenter presenter;

  private WeatherStationCallable(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static Callable create(WeatherPresenter presenter) {
    return new WeatherStationCallable(presenter);
  }

  @Override
  public Object call() throws Exception {
    // Because the call is deferred, the lookup runs only when the chain reaches it, after
    // updateStations has completed.
    return presenter.weatherRepository.requestChosenStation(Station.StationType.WEATHER);
  }
}
