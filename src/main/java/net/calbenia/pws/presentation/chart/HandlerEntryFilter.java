package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Keeps an entry only when ChartHandler.isEntryVisible accepts it for the bound handler;
 * non-entries throw ClassCastException.
 */
final class HandlerEntryFilter implements c.a.d.p {

  private final ChartHandler handler;

  private HandlerEntryFilter(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.p create(ChartHandler handler) {
    return new HandlerEntryFilter(handler);
  }

  @Override public boolean a(Object o) throws Exception {
    return ChartHandler.isEntryVisible(handler, (Map.Entry)o);
  }
}
