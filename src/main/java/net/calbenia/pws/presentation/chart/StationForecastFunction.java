/*
 * Maps each chosen Station to the Completable that ChartPresenter.stationsObservable flattens:
 * fetch its hourly forecast, hand a successful result to the presenter via HourlyForecastHandler,
 * then drop the value; fetch errors still propagate.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.Station;

final class StationForecastFunction implements io.reactivex.functions.Function {

  private final ChartPresenter presenter;

  private StationForecastFunction(ChartPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Function create(ChartPresenter presenter) {
    return new StationForecastFunction(presenter);
  }

  @Override public Object apply(Object o) throws Exception {
    return presenter.weatherUseCase.fetchHourlyForecast((Station)o).doOnSuccess(HourlyForecastHandler.create(presenter)).ignoreElement();
  }
}
