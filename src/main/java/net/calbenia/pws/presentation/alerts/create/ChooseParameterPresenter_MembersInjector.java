/*
 * Sets up a ChooseParameterPresenter after construction by passing it, together with the stored
 * provider, to PresenterInjector.injectAccountInteractor. The constructor and create() only
 * capture that provider, and no AccountInteractor is requested until injectMembers runs.
 */
package net.calbenia.pws.presentation.alerts.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * Only the account interactor is injected into ChooseParameterPresenter, through PresenterInjector.
 */
public final class ChooseParameterPresenter_MembersInjector implements MembersInjector<ChooseParameterPresenter> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  public ChooseParameterPresenter_MembersInjector(Provider<AccountInteractor> accountInteractorProvider) {
    // This check runs only with assertions enabled. Otherwise a null provider is kept and is first
    // used inside injectMembers.
    assert accountInteractorProvider != null;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  public static MembersInjector<ChooseParameterPresenter> create(
      Provider<AccountInteractor> accountInteractorProvider) {
    return new ChooseParameterPresenter_MembersInjector(accountInteractorProvider);
  }

  @Override
  public void injectMembers(ChooseParameterPresenter instance) {
    // A null presenter is rejected here, before the provider is passed on, so no injection work is
    // attempted for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectAccountInteractor(instance, accountInteractorProvider);
  }
}
