package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Takes the same Map.Entry input as EntryMapper but returns nothing.
 */
final class EntryConsumer implements c.a.d.f {
  private final ChartHandler handler;

  private EntryConsumer(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.f create(ChartHandler handler) {
    return new EntryConsumer(handler);
  }

  @Override
  public void a(Object o) throws Exception {
    ChartHandler.access$3400(handler, (Map.Entry) o);
  }
}
