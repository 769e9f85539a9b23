/*
 * Dagger members injector for ChooseConditionPresenter: create and the constructor only capture
 * the account-interactor provider, and the work happens when injectMembers runs on a presenter
 * that already exists.
 */
package net.calbenia.pws.presentation.alerts.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * Only the account interactor is injected into ChooseConditionPresenter, and only through the
 * base-presenter helper.
 */
public final class ChooseConditionPresenterInjector implements MembersInjector<ChooseConditionPresenter> {
  private final Provider<AccountInteractor> repositoryProvider;

  public ChooseConditionPresenterInjector(Provider<AccountInteractor> repositoryProvider) {
    // The assert is skipped unless assertions are enabled, so a null provider may only show up
    // once injection uses it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChooseConditionPresenter> create(
      Provider<AccountInteractor> repositoryProvider) {
    return new ChooseConditionPresenterInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChooseConditionPresenter instance) {
    // A null presenter is rejected before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterInjector.injectAccountInteractor(instance, repositoryProvider);
  }
}
