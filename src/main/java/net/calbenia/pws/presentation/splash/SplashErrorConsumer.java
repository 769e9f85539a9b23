package net.calbenia.pws.presentation.splash;

/**
 * Receives an error from the logged-in check and forwards it, which leads to the login screen.
 */
final class SplashErrorConsumer implements c.a.d.f {

    private final SplashPresenter presenter;

    private SplashErrorConsumer(final SplashPresenter presenter) {
        this.presenter = presenter;
    }

    public static c.a.d.f create(final SplashPresenter presenter) {
        return new SplashErrorConsumer(presenter);
    }

    @Override
    public void a(final Object o) {
        SplashPresenter.onAuthError(presenter, (Throwable) o);
    }
}
