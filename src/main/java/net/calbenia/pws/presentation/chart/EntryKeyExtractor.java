package net.calbenia.pws.presentation.chart;

import java.util.AbstractMap;

final class EntryKeyExtractor implements c.a.d.g {
  private static final EntryKeyExtractor instance = new EntryKeyExtractor();

  private EntryKeyExtractor() {
  }

  public static c.a.d.g get() {
    return instance;
  }

  @Override
  public Object a(Object o) {
    // Needs an AbstractMap.SimpleEntry; other Map.Entry implementations throw ClassCastException
    // here.
    return ((AbstractMap.SimpleEntry) o).getKey();
  }
}
