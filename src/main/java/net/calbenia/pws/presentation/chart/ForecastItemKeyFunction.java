package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Shared stateless function that returns the item's timestamp as a key; a null item throws
 * NullPointerException.
 */
final class ForecastItemKeyFunction implements c.a.d.g {

  private static final ForecastItemKeyFunction INSTANCE = new ForecastItemKeyFunction();

  private ForecastItemKeyFunction() { }

  public static c.a.d.g instance() {
    return INSTANCE;
  }

  @Override public Object a(Object o) {
    return ((ForecastItem)o).getTimestamp();
  }
}
