/*
 * Stateless shared function used where a list of Calendar timestamps must become an axis label
 * formatter; its generic signature keeps the map step typed.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Calendar;
import java.util.List;

/**
 * Wraps each incoming List in a new TimeLabelFormatter from the charting library.
 */
final class ListToBarDataMapper implements io.reactivex.functions.Function<List<Calendar>, com.github.mikephil.charting.formatter.TimeLabelFormatter> {

  private static final ListToBarDataMapper INSTANCE = new ListToBarDataMapper();

  private ListToBarDataMapper() { }

  public static io.reactivex.functions.Function<List<Calendar>, com.github.mikephil.charting.formatter.TimeLabelFormatter> instance() {
    return INSTANCE;
  }

  /**
   * A new formatter is built on each call, so separate emissions never share one.
   */
  @Override public com.github.mikephil.charting.formatter.TimeLabelFormatter apply(List<Calendar> o) {
    return new com.github.mikephil.charting.formatter.TimeLabelFormatter((List)o);
  }
}
