package net.calbenia.pws.presentation.alerts.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * Only the account interactor is injected into CreateAlertPresenter, and only through the
 * base-presenter helper.
 */
public final class CreateAlertPresenterInjector implements MembersInjector<CreateAlertPresenter> {
  private final Provider<AccountInteractor> repositoryProvider;

  public CreateAlertPresenterInjector(Provider<AccountInteractor> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CreateAlertPresenter> create(
      Provider<AccountInteractor> repositoryProvider) {
    return new CreateAlertPresenterInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CreateAlertPresenter instance) {
    // A null instance throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectAccountInteractor(instance, repositoryProvider);
  }
}
