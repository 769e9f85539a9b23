/*
 * Stateless shared function that casts each value to Float and returns ChartActivity.formatLabel's
 * result for it; non-Float input throws ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

final class FloatLabelMapper implements io.reactivex.functions.Function {

  private static final FloatLabelMapper INSTANCE = new FloatLabelMapper();

  private FloatLabelMapper() { }

  public static io.reactivex.functions.Function instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartActivity.formatLabel((Float)o);
  }
}
