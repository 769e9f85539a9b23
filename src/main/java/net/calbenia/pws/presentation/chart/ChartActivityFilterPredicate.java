/*
 * Stateless predicate shared through one instance that keeps a ForecastItem only when
 * ChartActivity.isEnabledItem accepts it; any non-ForecastItem input fails the cast with
 * ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

final class ChartActivityFilterPredicate implements io.reactivex.functions.Predicate {

  private static final ChartActivityFilterPredicate INSTANCE = new ChartActivityFilterPredicate();

  private ChartActivityFilterPredicate() { }

  public static io.reactivex.functions.Predicate instance() {
    return INSTANCE;
  }

  @Override public boolean test(Object o) throws Exception {
    return ChartActivity.isEnabledItem((ForecastItem)o);
  }
}
