package net.calbenia.pws.presentation.chart;

/**
 * Shared stateless mapper; each Float is formatted by ChartActivity.formatLabel.
 */
final class FloatLabelMapper implements c.a.d.g {

  private static final FloatLabelMapper INSTANCE = new FloatLabelMapper();

  private FloatLabelMapper() { }

  public static c.a.d.g instance() {
    return INSTANCE;
  }

  @Override public Object a(Object o) throws Exception {
    return ChartActivity.formatLabel((Float)o);
  }
}
