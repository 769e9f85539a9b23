/*
 * Dagger members injector for TriggeredAlertsPresenter. The account interactor is set through
 * PresenterInjector.injectAccountInteractor, which receives the provider itself; the weather
 * interactor is fetched from its provider and assigned straight to the interactor field. A null
 * presenter throws NullPointerException first.
 */
package net.calbenia.pws.presentation.alerts;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

public final class TriggeredAlertsPresenterMembersInjector implements MembersInjector<TriggeredAlertsPresenter> {
  private final Provider<AccountInteractor> domainSourceProvider;
  private final Provider<WeatherInteractor> interactorProvider;

  public TriggeredAlertsPresenterMembersInjector(Provider<AccountInteractor> domainSourceProvider, Provider<WeatherInteractor> interactorProvider) {  
    assert domainSourceProvider != null;
    this.domainSourceProvider = domainSourceProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<TriggeredAlertsPresenter> create(Provider<AccountInteractor> domainSourceProvider, Provider<WeatherInteractor> interactorProvider) {
      return new TriggeredAlertsPresenterMembersInjector(domainSourceProvider, interactorProvider);
  }

  @Override
  public void injectMembers(TriggeredAlertsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectAccountInteractor(instance, domainSourceProvider);
    // Every load method calls interactor, so this must run before any of them;
    // TriggeredAlertsPresenterProvider runs this injector right after construction.
    instance.interactor = interactorProvider.get();
  }
}
