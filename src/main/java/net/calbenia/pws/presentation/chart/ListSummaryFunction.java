package net.calbenia.pws.presentation.chart;

import java.util.List;

/**
 * Shared stateless mapper; each List is reduced through ChartHandler.summarizeList.
 */
final class ListSummaryFunction implements c.a.d.g {

  private static final ListSummaryFunction INSTANCE = new ListSummaryFunction();

  private ListSummaryFunction() { }

  public static c.a.d.g instance() {
    return INSTANCE;
  }

  @Override public Object a(Object o) throws Exception {
    return ChartHandler.summarizeList((List)o);
  }
}
