/*
 * Supplies refreshInfo's deferred chain: update the stations, look up the chosen weather station,
 * then load its fresh data through StationUpdateFunction.
 */
package net.calbenia.pws.presentation.weather;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

final class RefreshInfoCallable implements Callable {
  private final WeatherPresenter presenter;

  private RefreshInfoCallable(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static Callable create(WeatherPresenter presenter) {
    return new RefreshInfoCallable(presenter);
  }

  @Override
  public Object call() throws Exception {
    // With no chosen station, requestStations runs and the Maybe completes empty, so no station
    // data is loaded.
    Maybe stationFlow = presenter.weatherRepository
            .updateStations()
            .andThen(Maybe.defer(WeatherStationCallable.create(presenter)))
            .switchIfEmpty(Maybe.fromAction(RefreshAction.create(presenter)));

    return stationFlow.flatMapCompletable(StationUpdateFunction.create(presenter));
  }
}
