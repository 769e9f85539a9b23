package net.calbenia.pws.presentation.chart;

import java.util.List;
import java.util.Map;

/**
 * Combines the captured entry with each incoming List through ChartHandler.buildEntryList and
 * returns the result.
 */
final class EntryListMapper implements c.a.d.g {

  private final Map.Entry entry;

  private EntryListMapper(Map.Entry entry) {
    this.entry = entry;
  }

  public static c.a.d.g create(Map.Entry entry) {
    return new EntryListMapper(entry);
  }

  @Override public Object a(Object o) throws Exception {
    return ChartHandler.buildEntryList(entry, (List) o);
  }
}
