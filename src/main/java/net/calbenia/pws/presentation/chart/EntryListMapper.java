/*
 * Captures one Map.Entry at creation and, for each incoming List, returns
 * ChartHandler.buildEntryList of that entry and list, so every call reuses the same entry.
 */
package net.calbenia.pws.presentation.chart;

import java.util.List;
import java.util.Map;

final class EntryListMapper implements io.reactivex.functions.Function {

  private final Map.Entry entry;

  private EntryListMapper(Map.Entry entry) {
    this.entry = entry;
  }

  public static io.reactivex.functions.Function create(Map.Entry entry) {
    return new EntryListMapper(entry);
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartHandler.buildEntryList(entry, (List) o);
  }
}
