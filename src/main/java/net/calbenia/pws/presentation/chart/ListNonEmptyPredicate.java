package net.calbenia.pws.presentation.chart;

import java.util.List;

/**
 * Shared stateless predicate; keeps a List only when ChartHandler.isNotEmpty returns true for it.
 */
final class ListNonEmptyPredicate implements c.a.d.p {

  private static final ListNonEmptyPredicate INSTANCE = new ListNonEmptyPredicate();

  private ListNonEmptyPredicate() { }

  public static c.a.d.p instance() {
    return INSTANCE;
  }

  @Override public boolean a(Object o) throws Exception {
    return ChartHandler.isNotEmpty((List)o);
  }
}
