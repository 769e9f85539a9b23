/*
 * Dagger members injector that sets BasePresenter.accountInteractor from a Provider, one get()
 * call per injection; handleError needs it set before a network error arrives.
 */
package net.calbenia.pws.presentation.common.loading;

import net.calbenia.pws.domain.AccountInteractor;

public final class PresenterInjector<V extends BaseView> implements
        dagger.MembersInjector<BasePresenter<V>> {
  private javax.inject.Provider<AccountInteractor> accountInteractorProvider;

  public PresenterInjector(javax.inject.Provider<AccountInteractor> accountInteractorProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
  }

  public static <V extends BaseView> void injectAccountInteractor(
      BasePresenter<V> instance, javax.inject.Provider<AccountInteractor> accountInteractorProvider) {
    // No null check here, unlike injectMembers(); a null instance fails on the field write.
    instance.accountInteractor = accountInteractorProvider.get();
  }

  @Override  public void injectMembers(BasePresenter<V> instance) {
    // Null is rejected before the provider is queried, so no interactor is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountInteractor = accountInteractorProvider.get();
  }
}
