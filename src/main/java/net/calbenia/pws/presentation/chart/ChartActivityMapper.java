/*
 * One shared, stateless mapping function that casts each element to ForecastItem and returns
 * whatever ChartActivity.mapItem builds from it; other element types throw ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

final class ChartActivityMapper implements io.reactivex.functions.Function {

  private static final ChartActivityMapper INSTANCE = new ChartActivityMapper();

  private ChartActivityMapper() { }

  public static io.reactivex.functions.Function instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartActivity.mapItem((ForecastItem)o);
  }
}
