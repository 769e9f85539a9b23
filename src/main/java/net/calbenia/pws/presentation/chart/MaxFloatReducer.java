package net.calbenia.pws.presentation.chart;

final class MaxFloatReducer implements c.a.d.c_2 {

  private static final MaxFloatReducer INSTANCE = new MaxFloatReducer();

  private MaxFloatReducer() { }

  public static c.a.d.c_2 instance() {
    return INSTANCE;
  }

  /**
   * Both arguments must be Float. A NaN on either side gives NaN.
   */
  @Override public Object a(Object o, Object o2) {
    return Math.max((float) o, (float) o2);
  }
}
