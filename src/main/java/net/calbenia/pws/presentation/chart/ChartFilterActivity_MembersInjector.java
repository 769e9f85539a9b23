package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.presentation.common.ActivityInjector;

/**
 * Follows the same pattern as ChartActivity_MembersInjector, but the provider supplies a
 * ChartFilterAdapter, passed through ActivityInjector.injectPresenter.
 */
public final class ChartFilterActivity_MembersInjector implements b.a_2<ChartFilterActivity> {
  private final javax.a.a_2<ChartFilterAdapter> filterPresenterProvider;

  public ChartFilterActivity_MembersInjector(
      javax.a.a_2<ChartFilterAdapter> filterPresenterProvider) {  
    // This check runs only when assertions are enabled. A null instance still throws during
    // injection.
    assert filterPresenterProvider != null;
    this.filterPresenterProvider = filterPresenterProvider;
  }

  public static b.a_2<ChartFilterActivity> create(
      javax.a.a_2<ChartFilterAdapter> filterPresenterProvider) {
    return new ChartFilterActivity_MembersInjector(filterPresenterProvider);
  }

  @Override
  public void a(ChartFilterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, filterPresenterProvider);
  }
}
