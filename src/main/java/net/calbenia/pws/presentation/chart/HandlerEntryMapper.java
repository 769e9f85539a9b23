/*
 * Function bound to one ChartHandler that replaces each Map.Entry with the result of
 * ChartHandler.mapEntry for that handler and entry; non-entries throw ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class HandlerEntryMapper implements io.reactivex.functions.Function {

  private final ChartHandler handler;

  private HandlerEntryMapper(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Function create(ChartHandler handler) {
    return new HandlerEntryMapper(handler);
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartHandler.mapEntry(handler, (Map.Entry) o);
  }
}
