package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Holds its ChartHandler. Any Map.Entry is accepted; anything else fails the cast.
 */
final class EntryMapper implements c.a.d.g {
  private final ChartHandler handler;

  private EntryMapper(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.g create(ChartHandler handler) {
    return new EntryMapper(handler);
  }

  @Override
  public Object a(Object o) throws Exception {
    return ChartHandler.access$3900(handler, (Map.Entry) o);
  }
}
