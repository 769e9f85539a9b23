/*
 * Dagger members injector for IntSelectionPresenter. The constructor and the create factory method
 * both just store the account interactor provider, and each injectMembers call passes that
 * provider on to PresenterInjector.injectAccountInteractor.
 */
package net.calbenia.pws.presentation.alerts.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * Only the account interactor is injected into IntSelectionPresenter, through PresenterInjector.
 */
public final class IntSelectionPresenter_MembersInjector implements MembersInjector<IntSelectionPresenter> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  public IntSelectionPresenter_MembersInjector(Provider<AccountInteractor> accountInteractorProvider) {
    // This check runs only when Java assertions are enabled. Without them a null provider is kept,
    // and the failure comes at injection instead.
    assert accountInteractorProvider != null;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  public static MembersInjector<IntSelectionPresenter> create(
      Provider<AccountInteractor> accountInteractorProvider) {
    return new IntSelectionPresenter_MembersInjector(accountInteractorProvider);
  }

  @Override
  public void injectMembers(IntSelectionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectAccountInteractor(instance, accountInteractorProvider);
  }
}
