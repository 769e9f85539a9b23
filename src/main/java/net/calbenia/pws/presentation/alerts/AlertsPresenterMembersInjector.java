/*
 * Dagger members injector for AlertsActivity that supplies its account interactor, with the field
 * assignment done by PresenterInjector.injectAccountInteractor. A null activity throws
 * NullPointerException before that call, and create is a static shortcut to the constructor.
 */
package net.calbenia.pws.presentation.alerts;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * Injects AlertsActivity through PresenterInjector.injectAccountInteractor, passing on the provider
 * itself rather than a value fetched from it.
 */
public final class AlertsPresenterMembersInjector implements MembersInjector<AlertsActivity> {
  private final Provider<AccountInteractor> domainSourceProvider;

  public AlertsPresenterMembersInjector(Provider<AccountInteractor> domainSourceProvider) {  
    // The assert checks the provider only when assertions are enabled.
    assert domainSourceProvider != null;
    this.domainSourceProvider = domainSourceProvider;
  }

  public static MembersInjector<AlertsActivity> create(Provider<AccountInteractor> domainSourceProvider) {
      return new AlertsPresenterMembersInjector(domainSourceProvider);
  }

  @Override
  public void injectMembers(AlertsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectAccountInteractor(instance, domainSourceProvider);
  }
}
