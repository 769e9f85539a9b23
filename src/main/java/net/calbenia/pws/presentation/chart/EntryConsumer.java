/*
 * Adapts one ChartHandler to a Consumer over map entries: each item is cast to Map.Entry and
 * passed with the handler to ChartHandler.access$3400.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class EntryConsumer implements io.reactivex.functions.Consumer {
  private final ChartHandler handler;

  private EntryConsumer(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Consumer create(ChartHandler handler) {
    return new EntryConsumer(handler);
  }

  @Override
  public void accept(Object o) throws Exception {
    ChartHandler.access$3400(handler, (Map.Entry) o);
  }
}
