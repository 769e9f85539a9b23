/*
 * Stateless shared function turning a collection of Float values into a wind arrow formatter; the
 * typed signature lets it sit in a typed map step.
 */
package net.calbenia.pws.presentation.chart;

import java.util.Collection;

/**
 * Wraps each incoming Collection in a new WindArrowFormatter from the charting library.
 */
final class ListToChartDataMapper implements io.reactivex.functions.Function<Collection<Float>, com.github.mikephil.charting.formatter.WindArrowFormatter> {

  private static final ListToChartDataMapper INSTANCE = new ListToChartDataMapper();

  private ListToChartDataMapper() { }

  public static io.reactivex.functions.Function<Collection<Float>, com.github.mikephil.charting.formatter.WindArrowFormatter> instance() {
    return INSTANCE;
  }

  /**
   * Each call creates its own formatter instance, so no two emissions share one.
   */
  @Override public com.github.mikephil.charting.formatter.WindArrowFormatter apply(Collection<Float> o) {
    return new com.github.mikephil.charting.formatter.WindArrowFormatter((Collection)o);
  }
}
