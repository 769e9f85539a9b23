/*
 * Consumer bound to one ChartHandler and one Map.Entry; every received element is cast to the
 * charting type named in accept and passed, with both captured values, to
 * ChartHandler.addEntryData.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class HandlerEntryDataConsumer implements io.reactivex.functions.Consumer {

  private final ChartHandler handler;
  private final Map.Entry entry;

  private HandlerEntryDataConsumer(ChartHandler handler, Map.Entry entry) {
    this.handler = handler;
    this.entry = entry;
  }

  public static io.reactivex.functions.Consumer create(ChartHandler handler, Map.Entry entry) {
    return new HandlerEntryDataConsumer(handler, entry);
  }

  @Override public void accept(Object x) throws Exception {
    ChartHandler.addEntryData(handler, entry, (com.github.mikephil.charting.data.m)x);
  }
}
