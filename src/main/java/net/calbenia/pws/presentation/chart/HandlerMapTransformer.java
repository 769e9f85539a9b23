package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Builds the result from a whole Map through ChartHandler.buildDataSets, using the handler
 * captured at creation.
 */
final class HandlerMapTransformer implements c.a.d.g {

  private final ChartHandler handler;

  private HandlerMapTransformer(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.g create(ChartHandler handler) {
    return new HandlerMapTransformer(handler);
  }

  @Override public Object a(Object o) throws Exception {
    return ChartHandler.buildDataSets(handler, (Map)o);
  }
}
