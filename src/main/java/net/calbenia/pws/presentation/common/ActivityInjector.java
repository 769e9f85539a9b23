package net.calbenia.pws.presentation.common;

public final class ActivityInjector<P extends ActivityComponent> implements
        b.a_2<BaseActivity<P>> {
  private javax.a.a_2<P> presenterProvider;

  public static <P extends ActivityComponent> void injectPresenter(
      BaseActivity<P> instance, javax.a.a_2<P> presenterProvider) {
    // No null check here, unlike a(); a null instance fails on the field write.
    instance.presenter = presenterProvider.a();
  }

  /**
   * Rejects a null instance before presenterProvider is touched.
   */
  @Override  public void a(BaseActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.a();
  }
}
