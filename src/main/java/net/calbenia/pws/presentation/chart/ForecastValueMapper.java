/*
 * Stateless shared function that maps each ForecastItem.ForecastField value through
 * ChartHandler.mapField; elements of any other type throw ClassCastException at the cast.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

final class ForecastValueMapper implements io.reactivex.functions.Function {

  private static final ForecastValueMapper INSTANCE = new ForecastValueMapper();

  private ForecastValueMapper() { }

  public static io.reactivex.functions.Function instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartHandler.mapField((ForecastItem.ForecastField)o);
  }
}
