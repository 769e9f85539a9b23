/*
 * Function bound to one ChartHandler that casts each element to Map and returns
 * ChartHandler.extractEntries for that handler and map; non-Map input throws ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class HandlerMapExtractor implements io.reactivex.functions.Function {

  private final ChartHandler handler;

  private HandlerMapExtractor(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Function create(ChartHandler handler) {
    return new HandlerMapExtractor(handler);
  }

  @Override public Object apply(Object o) {
    return ChartHandler.extractEntries(handler, (Map)o);
  }
}
