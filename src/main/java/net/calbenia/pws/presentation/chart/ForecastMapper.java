package net.calbenia.pws.presentation.chart;

/**
 * Bound to one ChartHandler. Input must be the c.a.f.b_2 type cast below.
 */
final class ForecastMapper implements c.a.d.g {
  private final ChartHandler handler;

  private ForecastMapper(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.g create(ChartHandler handler) {
    return new ForecastMapper(handler);
  }

  @Override
  public Object a(Object o) throws Exception {
    return ChartHandler.access$1000(handler, (c.a.f.b_2) o);
  }
}
