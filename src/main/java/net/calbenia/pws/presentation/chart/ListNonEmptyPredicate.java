/*
 * Stateless shared predicate that keeps a List only when ChartHandler.isNotEmpty returns true for
 * it; non-List elements throw ClassCastException.
 */
package net.calbenia.pws.presentation.chart;

import java.util.List;

final class ListNonEmptyPredicate implements io.reactivex.functions.Predicate {

  private static final ListNonEmptyPredicate INSTANCE = new ListNonEmptyPredicate();

  private ListNonEmptyPredicate() { }

  public static io.reactivex.functions.Predicate instance() {
    return INSTANCE;
  }

  @Override public boolean test(Object o) throws Exception {
    return ChartHandler.isNotEmpty((List)o);
  }
}
