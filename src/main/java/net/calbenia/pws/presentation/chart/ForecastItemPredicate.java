package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Shared stateless predicate; keeps a ForecastItem only when ChartHandler.matchesFilter returns
 * true.
 */
final class ForecastItemPredicate implements c.a.d.p {

  private static final ForecastItemPredicate INSTANCE = new ForecastItemPredicate();

  private ForecastItemPredicate() { }

  public static c.a.d.p instance() {
    return INSTANCE;
  }

  @Override public boolean a(Object o) throws Exception {
    return ChartHandler.matchesFilter((ForecastItem)o);
  }
}
