/*
 * Dagger members injector for EditAlertPresenter: it holds providers for the account and weather
 * interactors and applies both to a presenter passed to injectMembers, such as the fresh instance
 * EditAlertPresenterProvider creates.
 */
package net.calbenia.pws.presentation.alerts.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * Fills both dependencies of EditAlertPresenter after construction. The account interactor goes
 * through the shared base-presenter helper, then interactor is taken from wProvider.
 */
public final class EditAlertPresenterMembersInjector implements MembersInjector<EditAlertPresenter> {
  private final Provider<AccountInteractor> domainProvider;

  private final Provider<WeatherInteractor> wProvider;

  public EditAlertPresenterMembersInjector(
      Provider<AccountInteractor> domainProvider,
      Provider<WeatherInteractor> wProvider) {
    // These null checks are asserts, active only when assertions are enabled; with them off, a
    // null provider surfaces as a NullPointerException during injection.
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert wProvider != null;
    this.wProvider = wProvider;
  }

  public static MembersInjector<EditAlertPresenter> create(
      Provider<AccountInteractor> domainProvider,
      Provider<WeatherInteractor> wProvider) {
    return new EditAlertPresenterMembersInjector(domainProvider, wProvider);
  }

  @Override
  public void injectMembers(EditAlertPresenter instance) {
    // Null input is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectAccountInteractor(instance, domainProvider);
    // interactor is written directly after the base-presenter step, and each injection calls
    // wProvider.get() once.
    instance.interactor = wProvider.get();
  }
}
