/*
 * Stateless shared function returning ChartHandler.summarizeList for each incoming List; because
 * it holds no state, one instance is reused by all callers.
 */
package net.calbenia.pws.presentation.chart;

import java.util.List;

final class ListSummaryFunction implements io.reactivex.functions.Function {

  private static final ListSummaryFunction INSTANCE = new ListSummaryFunction();

  private ListSummaryFunction() { }

  public static io.reactivex.functions.Function instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartHandler.summarizeList((List)o);
  }
}
