package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Stateless shared instance. Input must be a ForecastItem.ForecastField, or the cast throws
 * ClassCastException.
 */
final class ForecastItemFilter implements c.a.d.p {
  private static final ForecastItemFilter instance = new ForecastItemFilter();

  private ForecastItemFilter() {
  }

  public static c.a.d.p get() {
    return instance;
  }

  @Override
  public boolean a(Object param) throws Exception {
    return ChartHandler.access$3100((ForecastItem.ForecastField) param);
  }
}
