/*
 * Fills a SoilPresenter's dependencies from two providers. injectMembers first lets
 * PresenterInjector set the account interactor, then sets stationUseCase from the
 * AccountInteractor provider and stationRepository from the WeatherInteractor provider. The
 * account provider is therefore asked twice per call and may return one object or two, depending
 * on its scope.
 */
package net.calbenia.pws.presentation.soil;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * A {@link MembersInjector} for {@link SoilPresenter}.
 */
public final class SoilPresenter_MembersInjector implements MembersInjector<SoilPresenter> {

  private final Provider<AccountInteractor> soilRepositoryProvider;

  private final Provider<WeatherInteractor> stationRepositoryProvider;

  public SoilPresenter_MembersInjector(
      Provider<AccountInteractor> soilRepositoryProvider,
      Provider<WeatherInteractor> stationRepositoryProvider) {
    // These null checks apply only when assertions are enabled.
    assert soilRepositoryProvider != null;
    this.soilRepositoryProvider = soilRepositoryProvider;
    assert stationRepositoryProvider != null;
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  public static MembersInjector<SoilPresenter> create(
      Provider<AccountInteractor> soilRepositoryProvider,
      Provider<WeatherInteractor> stationRepositoryProvider) {
    return new SoilPresenter_MembersInjector(
        soilRepositoryProvider, stationRepositoryProvider);
  }

  @Override
  public void injectMembers(SoilPresenter instance) {
    // A null presenter is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectAccountInteractor(instance, soilRepositoryProvider);
    instance.stationUseCase = soilRepositoryProvider.get();
    instance.stationRepository = stationRepositoryProvider.get();
  }
}
