package net.calbenia.pws.presentation.chart;

import java.util.Collection;

/**
 * Wraps each incoming Collection in a new i from the charting library.
 */
final class ListToChartDataMapper implements io.reactivex.functions.Function {

  private static final ListToChartDataMapper INSTANCE = new ListToChartDataMapper();

  private ListToChartDataMapper() { }

  public static io.reactivex.functions.Function instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) {
    return new com.github.mikephil.charting.d.i((Collection)o);
  }
}
