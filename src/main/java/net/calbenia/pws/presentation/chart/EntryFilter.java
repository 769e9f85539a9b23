/*
 * Predicate bound to one ChartHandler: each item is cast to Map.Entry, and
 * ChartHandler.access$3200's result decides whether it passes the stream.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class EntryFilter implements io.reactivex.functions.Predicate {
  private final ChartHandler handler;

  private EntryFilter(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Predicate create(ChartHandler handler) {
    return new EntryFilter(handler);
  }

  @Override
  public boolean test(Object o) throws Exception {
    return ChartHandler.access$3200(handler, (Map.Entry) o);
  }
}
