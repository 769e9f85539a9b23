package net.calbenia.pws.presentation.chart;

/**
 * Bound to one ChartHandler. It takes the same input as ChartUpdateConsumer but reaches a
 * different handler routine.
 */
final class ChartDataConsumer implements c.a.d.f {
  private final ChartHandler handler;

  private ChartDataConsumer(ChartHandler handler) {
    this.handler = handler;
  }

  public static c.a.d.f create(ChartHandler handler) {
    return new ChartDataConsumer(handler);
  }

  @Override
  public void a(Object o) throws Exception {
    ChartHandler.access$2800(handler, (com.github.mikephil.charting.data.b_2) o);
  }
}
