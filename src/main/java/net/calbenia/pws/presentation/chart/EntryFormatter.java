/*
 * Stateless singleton Function: casts each item to Map.Entry and returns what the static
 * ChartHandler.access$1700 makes of it.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

final class EntryFormatter implements io.reactivex.functions.Function {
  private static final EntryFormatter instance = new EntryFormatter();

  private EntryFormatter() {
  }

  public static io.reactivex.functions.Function get() {
    return instance;
  }

  @Override
  public Object apply(Object o) throws Exception {
    return ChartHandler.access$1700((Map.Entry) o);
  }
}
