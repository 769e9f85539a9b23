package net.calbenia.pws.presentation.common;

public final class FragmentInjector<P extends net.calbenia.core.ui.mvp.BasePresenter> implements
        b.a_2<BaseFragment<P>> {
  private javax.a.a_2<P> presenterProvider;

  public static <P extends net.calbenia.core.ui.mvp.BasePresenter> void injectPresenter(
      BaseFragment<P> instance, javax.a.a_2<P> presenterProvider) {
    // Unlike a(), this does not reject a null instance up front.
    instance.presenter = presenterProvider.a();
  }

  @Override public void a(BaseFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection stores the result of its own presenterProvider.a() call.
    instance.presenter = presenterProvider.a();
  }
}
