package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Predicate bound to one handler. It calls ChartHandler.isEntryValid, while HandlerEntryFilter
 * calls isEntryVisible.
 */
final class HandlerEntryCheck implements c.a.d.p {

  private final ChartHandler handler;

  private HandlerEntryCheck(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.p create(ChartHandler handler) {
    return new HandlerEntryCheck(handler);
  }

  @Override public boolean a(Object o) throws Exception {
    return ChartHandler.isEntryValid(handler, (Map.Entry) o);
  }
}
