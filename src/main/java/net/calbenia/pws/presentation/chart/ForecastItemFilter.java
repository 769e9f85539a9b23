/*
 * Stateless singleton Predicate: casts each item to ForecastItem.ForecastField and lets the static
 * ChartHandler.access$3100 decide whether it passes.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

final class ForecastItemFilter implements io.reactivex.functions.Predicate {
  private static final ForecastItemFilter instance = new ForecastItemFilter();

  private ForecastItemFilter() {
  }

  public static io.reactivex.functions.Predicate get() {
    return instance;
  }

  @Override
  public boolean test(Object param) throws Exception {
    return ChartHandler.access$3100((ForecastItem.ForecastField) param);
  }
}
