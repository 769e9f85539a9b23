/*
 * Success callback for ChartPresenter.loadForecast that shows each FilterState on the ChartView
 * captured at creation; a view set later on the presenter is not seen here.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.FilterState;

final class FilterStateConsumer implements io.reactivex.functions.Consumer {

  private final ChartView view;

  private FilterStateConsumer(ChartView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(ChartView view) {
    return new FilterStateConsumer(view);
  }

  @Override public void accept(Object x) {
    ChartView view = this.view;
    view.showFilter((FilterState)x);
  }
}
