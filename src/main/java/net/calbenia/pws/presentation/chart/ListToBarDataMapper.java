package net.calbenia.pws.presentation.chart;

import java.util.List;

/**
 * Wraps each incoming List in a new a_2 from the charting library.
 */
final class ListToBarDataMapper implements io.reactivex.functions.Function {

  private static final ListToBarDataMapper INSTANCE = new ListToBarDataMapper();

  private ListToBarDataMapper() { }

  public static io.reactivex.functions.Function instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) {
    return new com.github.mikephil.charting.d.a_2((List)o);
  }
}
