package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Maps each Map.Entry through ChartHandler.mapEntry, using the handler captured at creation.
 */
final class HandlerEntryMapper implements c.a.d.g {

  private final ChartHandler handler;

  private HandlerEntryMapper(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.g create(ChartHandler handler) {
    return new HandlerEntryMapper(handler);
  }

  @Override public Object a(Object o) throws Exception {
    return ChartHandler.mapEntry(handler, (Map.Entry) o);
  }
}
