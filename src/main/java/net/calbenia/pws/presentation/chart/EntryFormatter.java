package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Stateless singleton; unlike EntryMapper, it needs no ChartHandler instance.
 */
final class EntryFormatter implements c.a.d.g {
  private static final EntryFormatter instance = new EntryFormatter();

  private EntryFormatter() {
  }

  public static c.a.d.g get() {
    return instance;
  }

  @Override
  public Object a(Object o) throws Exception {
    return ChartHandler.access$1700((Map.Entry) o);
  }
}
