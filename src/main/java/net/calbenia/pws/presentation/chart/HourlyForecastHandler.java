package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Unlike HourlyForecastConsumer, reads the presenter's current view at delivery time through
 * ChartPresenter.deliverForecast.
 */
final class HourlyForecastHandler implements c.a.d.f {

  private final ChartPresenter presenter;

  private HourlyForecastHandler(ChartPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(ChartPresenter presenter) {
    return new HourlyForecastHandler(presenter);
  }

  @Override public void a(Object x) throws Exception {
    ChartPresenter.deliverForecast(presenter, (HourlyForecast)x);
  }
}
