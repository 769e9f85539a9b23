package net.calbenia.pws.presentation.splash;

/**
 * Receives the logged-in flag and forwards it. Any non-Boolean item fails the cast.
 */
final class SplashSuccessConsumer implements c.a.d.f {

    private final SplashPresenter presenter;

    private SplashSuccessConsumer(final SplashPresenter presenter) {
        this.presenter = presenter;
    }

    public static c.a.d.f create(final SplashPresenter presenter) {
        return new SplashSuccessConsumer(presenter);
    }

    @Override
    public void a(final Object o) {
        SplashPresenter.onAuthResult(presenter, (Boolean) o);
    }
}
