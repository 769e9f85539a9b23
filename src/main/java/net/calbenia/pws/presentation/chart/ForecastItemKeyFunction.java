package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Shared stateless function that returns the item's timestamp as a key; a null item throws
 * NullPointerException.
 */
final class ForecastItemKeyFunction implements io.reactivex.functions.Function {

  private static final ForecastItemKeyFunction INSTANCE = new ForecastItemKeyFunction();

  private ForecastItemKeyFunction() { }

  public static io.reactivex.functions.Function instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) {
    return ((ForecastItem)o).getTimestamp();
  }
}
