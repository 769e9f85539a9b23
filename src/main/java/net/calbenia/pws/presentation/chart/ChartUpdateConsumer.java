package net.calbenia.pws.presentation.chart;

/**
 * Counterpart of ChartDataConsumer: the same input cast but a different ChartHandler routine, so
 * the two are not interchangeable.
 */
final class ChartUpdateConsumer implements c.a.d.f {
  private final ChartHandler handler;

  private ChartUpdateConsumer(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.f create(ChartHandler handler) {
    return new ChartUpdateConsumer(handler);
  }

  @Override
  public void a(Object o) throws Exception {
    ChartHandler.access$1900(handler, (com.github.mikephil.charting.data.b_2) o);
  }
}
