package net.calbenia.pws.presentation.chart;

import java.util.Map;

/**
 * Needs a ChartHandler instance, so unlike ForecastItemFilter it is created per handler.
 */
final class EntryFilter implements c.a.d.p {
  private final ChartHandler handler;

  private EntryFilter(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.p create(ChartHandler handler) {
    return new EntryFilter(handler);
  }

  @Override
  public boolean a(Object o) throws Exception {
    return ChartHandler.access$3200(handler, (Map.Entry) o);
  }
}
