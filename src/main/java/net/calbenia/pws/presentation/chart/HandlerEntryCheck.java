/*
 * Predicate bound to one ChartHandler: each Map.Entry is kept or dropped according to
 * ChartHandler.isEntryValid called with that handler and entry.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class HandlerEntryCheck implements io.reactivex.functions.Predicate {

  private final ChartHandler handler;

  private HandlerEntryCheck(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Predicate create(ChartHandler handler) {
    return new HandlerEntryCheck(handler);
  }

  @Override public boolean test(Object o) throws Exception {
    return ChartHandler.isEntryValid(handler, (Map.Entry) o);
  }
}
