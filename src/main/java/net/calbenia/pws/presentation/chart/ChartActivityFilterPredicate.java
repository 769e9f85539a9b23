package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Shared stateless predicate; keeps a ForecastItem only when ChartActivity.isEnabledItem accepts
 * it.
 */
final class ChartActivityFilterPredicate implements c.a.d.p {

  private static final ChartActivityFilterPredicate INSTANCE = new ChartActivityFilterPredicate();

  private ChartActivityFilterPredicate() { }

  public static c.a.d.p instance() {
    return INSTANCE;
  }

  @Override public boolean a(Object o) throws Exception {
    return ChartActivity.isEnabledItem((ForecastItem)o);
  }
}
