package net.calbenia.pws.presentation.chart;

import java.util.Collection;

/**
 * Wraps each incoming Collection in a new i from the charting library.
 */
final class ListToChartDataMapper implements c.a.d.g {

  private static final ListToChartDataMapper INSTANCE = new ListToChartDataMapper();

  private ListToChartDataMapper() { }

  public static c.a.d.g instance() {
    return INSTANCE;
  }

  @Override public Object a(Object o) {
    return new com.github.mikephil.charting.d.i((Collection)o);
  }
}
