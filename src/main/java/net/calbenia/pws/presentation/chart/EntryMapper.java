/*
 * Function bound to one ChartHandler: each item is cast to Map.Entry and mapped by
 * ChartHandler.access$3900 using that handler.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class EntryMapper implements io.reactivex.functions.Function {
  private final ChartHandler handler;

  private EntryMapper(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Function create(ChartHandler handler) {
    return new EntryMapper(handler);
  }

  @Override
  public Object apply(Object o) throws Exception {
    return ChartHandler.access$3900(handler, (Map.Entry) o);
  }
}
