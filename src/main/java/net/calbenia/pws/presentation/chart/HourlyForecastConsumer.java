/*
 * Success callback for ChartPresenter.loadWeatherStations that shows each HourlyForecast on the
 * ChartView captured at creation, not on whatever view the presenter holds later.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.HourlyForecast;

final class HourlyForecastConsumer implements io.reactivex.functions.Consumer {

  private final ChartView view;

  private HourlyForecastConsumer(ChartView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(ChartView view) {
    return new HourlyForecastConsumer(view);
  }

  @Override public void accept(Object x) {
    ChartView view = this.view;
    view.showForecast((HourlyForecast)x);
  }
}
