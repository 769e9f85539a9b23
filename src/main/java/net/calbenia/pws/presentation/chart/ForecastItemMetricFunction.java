/*
 * Its typed ForecastItem-to-Float signature lets it sit in a typed RxJava chain without casts at
 * the call site; one instance serves all callers because it keeps no state.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Returns each ForecastItem's wind direction; a null item throws NullPointerException.
 */
final class ForecastItemMetricFunction implements io.reactivex.functions.Function<ForecastItem, Float> {

  private static final ForecastItemMetricFunction INSTANCE = new ForecastItemMetricFunction();

  private ForecastItemMetricFunction() { }

  public static io.reactivex.functions.Function<ForecastItem, Float> instance() {
    return INSTANCE;
  }

  @Override public Float apply(ForecastItem o) {
    return ((ForecastItem)o).getWindDirection();
  }
}
