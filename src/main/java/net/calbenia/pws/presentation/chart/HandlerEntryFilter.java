/*
 * Predicate bound to one ChartHandler that keeps a Map.Entry only when
 * ChartHandler.isEntryVisible, given that handler and the entry, returns true.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class HandlerEntryFilter implements io.reactivex.functions.Predicate {

  private final ChartHandler handler;

  private HandlerEntryFilter(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Predicate create(ChartHandler handler) {
    return new HandlerEntryFilter(handler);
  }

  @Override public boolean test(Object o) throws Exception {
    return ChartHandler.isEntryVisible(handler, (Map.Entry)o);
  }
}
