/*
 * Typed reducer returning the larger of two Floats, so 3.5 and 7.0 give 7.0; a null argument
 * throws NullPointerException on unboxing.
 */
package net.calbenia.pws.presentation.chart;

final class MaxFloatReducer implements io.reactivex.functions.BiFunction<Float, Float, Float> {

  private static final MaxFloatReducer INSTANCE = new MaxFloatReducer();

  private MaxFloatReducer() { }

  public static io.reactivex.functions.BiFunction<Float, Float, Float> instance() {
    return INSTANCE;
  }

  @Override public Float apply(Float o, Float o2) {
    return Math.max((float) o, (float) o2);
  }
}
