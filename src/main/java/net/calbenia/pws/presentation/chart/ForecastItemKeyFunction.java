/*
 * Typed, stateless function shared through one instance that maps each ForecastItem to the
 * Calendar from getTimestamp; a null item throws NullPointerException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Calendar;

import net.calbenia.pws.domain.entity.ForecastItem;

final class ForecastItemKeyFunction implements io.reactivex.functions.Function<ForecastItem, Calendar> {

  private static final ForecastItemKeyFunction INSTANCE = new ForecastItemKeyFunction();

  private ForecastItemKeyFunction() { }

  public static io.reactivex.functions.Function<ForecastItem, Calendar> instance() {
    return INSTANCE;
  }

  @Override public Calendar apply(ForecastItem o) {
    return ((ForecastItem)o).getTimestamp();
  }
}
