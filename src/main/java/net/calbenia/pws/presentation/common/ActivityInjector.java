/*
 * Dagger members injector that fills BaseActivity.presenter from a Provider, calling get() once
 * per injection.
 */
package net.calbenia.pws.presentation.common;

public final class ActivityInjector<P extends ActivityComponent> implements
        dagger.MembersInjector<BaseActivity<P>> {
  private javax.inject.Provider<P> presenterProvider;

  public ActivityInjector(javax.inject.Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends ActivityComponent> void injectPresenter(
      BaseActivity<P> instance, javax.inject.Provider<P> presenterProvider) {
    // No null check here, unlike injectMembers(); a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }

  @Override  public void injectMembers(BaseActivity<P> instance) {
    // Null is rejected before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
