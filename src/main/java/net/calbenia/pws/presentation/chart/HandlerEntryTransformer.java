package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Bound to one handler; converts each Map.Entry with ChartHandler.transformEntry and returns its
 * result.
 */
final class HandlerEntryTransformer implements c.a.d.g {

  private final ChartHandler handler;

  private HandlerEntryTransformer(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.g create(ChartHandler handler) {
    return new HandlerEntryTransformer(handler);
  }

  @Override public Object a(Object o) throws Exception {
    return ChartHandler.transformEntry(handler, (Map.Entry)o);
  }
}
