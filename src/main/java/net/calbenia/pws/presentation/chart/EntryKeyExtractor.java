/*
 * Stateless singleton Function returning an entry's key; the cast accepts only
 * AbstractMap.SimpleEntry, so other Map.Entry types throw ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.AbstractMap;

final class EntryKeyExtractor implements io.reactivex.functions.Function {
  private static final EntryKeyExtractor instance = new EntryKeyExtractor();

  private EntryKeyExtractor() {
  }

  public static io.reactivex.functions.Function get() {
    return instance;
  }

  @Override
  public Object apply(Object o) {
    return ((AbstractMap.SimpleEntry) o).getKey();
  }
}
