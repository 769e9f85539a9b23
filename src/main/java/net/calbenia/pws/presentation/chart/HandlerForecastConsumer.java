/*
 * Consumer bound to one ChartHandler and one Map: each received ForecastItem is passed with both
 * to ChartHandler.putForecastItem, so every item in a stream is handed the same map instance.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Map;

import net.calbenia.pws.domain.entity.ForecastItem;

final class HandlerForecastConsumer implements io.reactivex.functions.Consumer {

  private final ChartHandler handler;
  private final Map map;

  private HandlerForecastConsumer(ChartHandler handler, Map map) {
    this.handler = handler;
    this.map = map;
  }

  public static io.reactivex.functions.Consumer create(ChartHandler handler, Map map) {
    return new HandlerForecastConsumer(handler, map);
  }

  @Override public void accept(Object x) throws Exception {
    ChartHandler.putForecastItem(handler, map, (ForecastItem)x);
  }
}
