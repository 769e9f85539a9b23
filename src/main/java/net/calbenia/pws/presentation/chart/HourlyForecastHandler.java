/*
 * Side-effect callback attached with doOnSuccess in StationForecastFunction: each HourlyForecast
 * goes to ChartPresenter.deliverForecast, which reads the presenter's view at call time and calls
 * showForecast on it.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.HourlyForecast;

final class HourlyForecastHandler implements io.reactivex.functions.Consumer {

  private final ChartPresenter presenter;

  private HourlyForecastHandler(ChartPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(ChartPresenter presenter) {
    return new HourlyForecastHandler(presenter);
  }

  @Override public void accept(Object x) throws Exception {
    ChartPresenter.deliverForecast(presenter, (HourlyForecast)x);
  }
}
