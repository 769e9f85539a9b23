/*
 * Function bound to one ChartHandler that turns each Map.Entry into ChartHandler.transformEntry's
 * result for that handler; elements that are not entries fail the cast with ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class HandlerEntryTransformer implements io.reactivex.functions.Function {

  private final ChartHandler handler;

  private HandlerEntryTransformer(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Function create(ChartHandler handler) {
    return new HandlerEntryTransformer(handler);
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartHandler.transformEntry(handler, (Map.Entry)o);
  }
}
