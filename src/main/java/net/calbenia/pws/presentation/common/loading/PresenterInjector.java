package net.calbenia.pws.presentation.common.loading;

import net.calbenia.pws.domain.AccountInteractor;

public final class PresenterInjector<V extends BaseView> implements
        b.a_2<BasePresenter<V>> {
  private javax.a.a_2<AccountInteractor> accountInteractorProvider;

  public static <V extends BaseView> void injectAccountInteractor(
      BasePresenter<V> instance, javax.a.a_2<AccountInteractor> accountInteractorProvider) {
    // No null check here, unlike a(); a null instance fails on the field write.
    instance.accountInteractor = accountInteractorProvider.a();
  }

  @Override  public void a(BasePresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, so this injector must stay in BasePresenter's
    // package.
    instance.accountInteractor = accountInteractorProvider.a();
  }
}
