/*
 * Holds one Map.Entry and passes it, with each received element cast to the charting type named in
 * accept, to ChartHandler.addEntry; other types throw ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class EntryValueConsumer implements io.reactivex.functions.Consumer {

  private final Map.Entry entry;

  private EntryValueConsumer(Map.Entry entry) {
    this.entry = entry;
  }

  public static io.reactivex.functions.Consumer create(Map.Entry entry) {
    return new EntryValueConsumer(entry);
  }

  @Override public void accept(Object x) throws Exception {
    ChartHandler.addEntry(entry, (com.github.mikephil.charting.f.b.e_2) x);
  }
}
