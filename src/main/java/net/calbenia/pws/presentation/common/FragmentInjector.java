package net.calbenia.pws.presentation.common;

public final class FragmentInjector<P extends net.calbenia.core.ui.mvp.BasePresenter> implements
        dagger.MembersInjector<BaseFragment<P>> {
  private javax.inject.Provider<P> presenterProvider;

  public FragmentInjector(javax.inject.Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends net.calbenia.core.ui.mvp.BasePresenter> void injectPresenter(
      BaseFragment<P> instance, javax.inject.Provider<P> presenterProvider) {
    // Unlike injectMembers(), this does not reject a null instance up front.
    instance.presenter = presenterProvider.get();
  }

  @Override public void injectMembers(BaseFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection stores the result of its own presenterProvider.get() call.
    instance.presenter = presenterProvider.get();
  }
}
