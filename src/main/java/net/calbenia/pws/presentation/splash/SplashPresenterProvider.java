package net.calbenia.pws.presentation.splash;

/**
 * Builds a new SplashPresenter on each call and passes it with the members injector. No instance
 * is kept here.
 */
public final class SplashPresenterProvider implements b.a.b_2 {

    private final b.a_2<SplashPresenter> membersInjector;

    public SplashPresenterProvider(final b.a_2<SplashPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.b_2<SplashPresenter> create(final b.a_2<SplashPresenter> membersInjector) {
        return new SplashPresenterProvider(membersInjector);
    }

    @Override
    public Object a() {
        return createPresenter();
    }

    public SplashPresenter createPresenter() {
        return b.a.c_2.a(membersInjector, new SplashPresenter());
    }
}
