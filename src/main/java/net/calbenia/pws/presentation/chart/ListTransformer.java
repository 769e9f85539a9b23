package net.calbenia.pws.presentation.chart;

import java.util.List;

/**
 * Shared stateless mapper; the result is whatever ChartHandler.transformList returns for the list.
 */
final class ListTransformer implements c.a.d.g {

  private static final ListTransformer INSTANCE = new ListTransformer();

  private ListTransformer() { }

  public static c.a.d.g instance() {
    return INSTANCE;
  }

  @Override public Object a(Object o) throws Exception {
    return ChartHandler.transformList((List)o);
  }
}
