/*
 * Dagger members injector that fills a ChartActivity's presenter by handing the activity and the
 * ChartPresenter provider to ActivityInjector.injectPresenter.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.presentation.common.ActivityInjector;

public final class ChartActivity_MembersInjector implements dagger.MembersInjector<ChartActivity> {
  private final javax.inject.Provider<ChartPresenter> presenterProvider;

  public ChartActivity_MembersInjector(
      javax.inject.Provider<ChartPresenter> presenterProvider) {  
    // Java assert checks run only when assertions are enabled, so otherwise a null provider is
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ChartActivity> create(
      javax.inject.Provider<ChartPresenter> presenterProvider) {
    return new ChartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChartActivity instance) {
    // A null activity fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
