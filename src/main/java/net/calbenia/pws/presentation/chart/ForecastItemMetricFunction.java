package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Returns each ForecastItem's pressure reading; a null item throws NullPointerException.
 */
final class ForecastItemMetricFunction implements c.a.d.g {

  private static final ForecastItemMetricFunction INSTANCE = new ForecastItemMetricFunction();

  private ForecastItemMetricFunction() { }

  public static c.a.d.g instance() {
    return INSTANCE;
  }

  @Override public Object a(Object o) {
    return ((ForecastItem)o).getPressure();
  }
}
