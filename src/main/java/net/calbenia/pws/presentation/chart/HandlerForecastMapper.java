/*
 * Function bound to one ChartHandler that maps each ForecastItem through
 * ChartHandler.mapForecastItem with that handler; the handler is fixed at create time and shared
 * by all calls.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

final class HandlerForecastMapper implements io.reactivex.functions.Function {

  private final ChartHandler handler;

  private HandlerForecastMapper(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Function create(ChartHandler handler) {
    return new HandlerForecastMapper(handler);
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartHandler.mapForecastItem(handler, (ForecastItem)o);
  }
}
