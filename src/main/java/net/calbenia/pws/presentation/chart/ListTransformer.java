/*
 * Stateless shared function that casts each element to List and returns ChartHandler.transformList
 * of it; non-List input throws ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.List;

final class ListTransformer implements io.reactivex.functions.Function {

  private static final ListTransformer INSTANCE = new ListTransformer();

  private ListTransformer() { }

  public static io.reactivex.functions.Function instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o) throws Exception {
    return ChartHandler.transformList((List)o);
  }
}
