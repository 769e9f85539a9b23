package net.calbenia.pws.presentation.weather;

import c.a.j_2;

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
    // Stations are updated, the chosen weather station is requested, and RefreshAction re-queries
    // stations. Each station then goes through StationUpdateFunction.
    j_2 stationFlow = presenter.weatherRepository
            .updateStations()
            .a(j_2.a(WeatherStationCallable.create(presenter)))
            .c(j_2.a(RefreshAction.create(presenter)));

    return stationFlow.f(StationUpdateFunction.create(presenter));
  }
}
