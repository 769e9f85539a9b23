/*
 * Supplies a StationSummaryFragment with its presenter under Dagger's MembersInjector contract.
 * The provider is held from construction, and each injectMembers call hands the fragment and the
 * provider to FragmentInjector.injectPresenter.
 */
package net.calbenia.pws.presentation.weather.summary;

import dagger.MembersInjector;
import javax.inject.Provider;

import net.calbenia.pws.presentation.common.FragmentInjector;

public final class StationSummaryFragment_MembersInjector
    implements MembersInjector<StationSummaryFragment> {
  private final Provider<WeatherSummaryPresenter> presenterProvider;

  public StationSummaryFragment_MembersInjector(
      Provider<WeatherSummaryPresenter> presenterProvider) {
    // A Java assert runs only when assertions are enabled, so a null provider may otherwise pass
    // here and fail later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StationSummaryFragment> create(
      Provider<WeatherSummaryPresenter> presenterProvider) {
    return new StationSummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StationSummaryFragment instance) {
    // An explicit check, so a null fragment fails with a clear message before the delegate is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
