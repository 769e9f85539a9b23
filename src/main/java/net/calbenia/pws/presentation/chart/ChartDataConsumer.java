/*
 * Adapts one ChartHandler to an RxJava Consumer: each emitted item is cast to
 * com.github.mikephil.charting.data.b_2 and passed, with the bound handler, to
 * ChartHandler.access$2800.
 */
package net.calbenia.pws.presentation.chart;

final class ChartDataConsumer implements io.reactivex.functions.Consumer {
  private final ChartHandler handler;

  private ChartDataConsumer(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Consumer create(ChartHandler handler) {
    return new ChartDataConsumer(handler);
  }

  @Override
  public void accept(Object o) throws Exception {
    ChartHandler.access$2800(handler, (com.github.mikephil.charting.data.b_2) o);
  }
}
