package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Maps each ForecastItem through ChartHandler.mapForecastItem, using the handler captured at
 * creation.
 */
final class HandlerForecastMapper implements c.a.d.g {

  private final ChartHandler handler;

  private HandlerForecastMapper(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.g create(ChartHandler handler) {
    return new HandlerForecastMapper(handler);
  }

  @Override public Object a(Object o) throws Exception {
    return ChartHandler.mapForecastItem(handler, (ForecastItem)o);
  }
}
