package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.presentation.common.ActivityInjector;

/**
 * Injects the presenter through ActivityInjector.injectPresenter.
 */
public final class ChartActivity_MembersInjector implements b.a_2<ChartActivity> {
  private final javax.a.a_2<ChartPresenter> presenterProvider;

  public ChartActivity_MembersInjector(
      javax.a.a_2<ChartPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<ChartActivity> create(
      javax.a.a_2<ChartPresenter> presenterProvider) {
    return new ChartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(ChartActivity instance) {
    // A null activity fails here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
