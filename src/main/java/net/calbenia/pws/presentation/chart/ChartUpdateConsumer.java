/*
 * Adapts one ChartHandler to an RxJava Consumer: each emitted item is cast to
 * com.github.mikephil.charting.data.b_2 and passed, with the handler, to ChartHandler.access$1900.
 */
package net.calbenia.pws.presentation.chart;

final class ChartUpdateConsumer implements io.reactivex.functions.Consumer {
  private final ChartHandler handler;

  private ChartUpdateConsumer(ChartHandler handler) {
    this.handler = handler;
  }

  public static io.reactivex.functions.Consumer create(ChartHandler handler) {
    return new ChartUpdateConsumer(handler);
  }

  @Override
  public void accept(Object o) throws Exception {
    ChartHandler.access$1900(handler, (com.github.mikephil.charting.data.b_2) o);
  }
}
