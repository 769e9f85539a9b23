/*
 * Stateless predicate shared through one instance; each element is cast to ForecastItem and kept
 * only when ChartHandler.matchesFilter returns true, otherwise dropped.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

final class ForecastItemPredicate implements io.reactivex.functions.Predicate {

  private static final ForecastItemPredicate INSTANCE = new ForecastItemPredicate();

  private ForecastItemPredicate() { }

  public static io.reactivex.functions.Predicate instance() {
    return INSTANCE;
  }

  @Override public boolean test(Object o) throws Exception {
    return ChartHandler.matchesFilter((ForecastItem)o);
  }
}
