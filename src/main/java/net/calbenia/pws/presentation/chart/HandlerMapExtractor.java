package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Passes each incoming Map to ChartHandler.extractEntries with the bound handler; declares no
 * checked exception.
 */
final class HandlerMapExtractor implements c.a.d.g {

  private final ChartHandler handler;

  private HandlerMapExtractor(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.g create(ChartHandler handler) {
    return new HandlerMapExtractor(handler);
  }

  @Override public Object a(Object o) {
    return ChartHandler.extractEntries(handler, (Map)o);
  }
}
