/*
 * Dagger members injector for ChartFilterActivity; injectMembers rejects a null activity, then
 * leaves all injection to ActivityInjector.injectPresenter with the stored provider.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.presentation.common.ActivityComponent;
import net.calbenia.pws.presentation.common.ActivityInjector;

/**
 * Follows the same pattern as ChartActivity_MembersInjector, but the provider supplies a
 * plain ActivityComponent, passed through ActivityInjector.injectPresenter.
 */
public final class ChartFilterActivity_MembersInjector implements dagger.MembersInjector<ChartFilterActivity> {
  private final javax.inject.Provider<ActivityComponent> filterPresenterProvider;

  public ChartFilterActivity_MembersInjector(
      javax.inject.Provider<ActivityComponent> filterPresenterProvider) {  
    // The assert only runs with assertions enabled; without them a null provider is stored and
    // handed on to ActivityInjector unchecked.
    assert filterPresenterProvider != null;
    this.filterPresenterProvider = filterPresenterProvider;
  }

  public static dagger.MembersInjector<ChartFilterActivity> create(
      javax.inject.Provider<ActivityComponent> filterPresenterProvider) {
    return new ChartFilterActivity_MembersInjector(filterPresenterProvider);
  }

  @Override
  public void injectMembers(ChartFilterActivity instance) {
    // Rejecting null here keeps ActivityInjector from ever receiving a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, filterPresenterProvider);
  }
}
