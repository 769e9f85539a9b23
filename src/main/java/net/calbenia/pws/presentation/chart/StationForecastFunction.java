package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.Station;

/**
 * For each Station, fetches its hourly forecast and delivers each value to the view through
 * HourlyForecastHandler.
 */
final class StationForecastFunction implements c.a.d.g {

  private final ChartPresenter presenter;

  private StationForecastFunction(ChartPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.g create(ChartPresenter presenter) {
    return new StationForecastFunction(presenter);
  }

  @Override public Object a(Object o) throws Exception {
    return presenter.weatherUseCase.fetchHourlyForecast((Station)o).a(HourlyForecastHandler.create(presenter)).b();
  }
}
