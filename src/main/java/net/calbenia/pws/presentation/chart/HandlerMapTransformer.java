/*
 * Function bound to one ChartHandler that turns each incoming Map into the result of
 * ChartHandler.buildDataSets for that handler; non-Map input throws ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class HandlerMapTransformer implements io.reactivex.functions.Function {

  private final ChartHandler handler;

  private HandlerMapTransformer(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Function create(ChartHandler handler) {
    return new HandlerMapTransformer(handler);
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartHandler.buildDataSets(handler, (Map)o);
  }
}
