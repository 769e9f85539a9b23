package net.calbenia.pws.presentation.chart;

/**
 * Shared stateless consumer that passes each received Float to ChartActivity.showLabel.
 */
final class FloatLabelConsumer implements c.a.d.f {

  private static final FloatLabelConsumer INSTANCE = new FloatLabelConsumer();

  private FloatLabelConsumer() { }

  public static c.a.d.f instance() {
    return INSTANCE;
  }

  @Override public void a(Object x) throws Exception {
    ChartActivity.showLabel((Float)x);
  }
}
