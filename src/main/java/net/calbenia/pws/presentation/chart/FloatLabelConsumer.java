/*
 * Stateless shared consumer passing each received value, cast to Float, to
 * ChartActivity.showLabel; non-Float values throw ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

final class FloatLabelConsumer implements io.reactivex.functions.Consumer {

  private static final FloatLabelConsumer INSTANCE = new FloatLabelConsumer();

  private FloatLabelConsumer() { }

  public static io.reactivex.functions.Consumer instance() {
    return INSTANCE;
  }

  @Override public void accept(Object x) throws Exception {
    ChartActivity.showLabel((Float)x);
  }
}
