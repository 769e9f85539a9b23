/*
 * RxJava error callback for the splash authorization check. It casts the error to Throwable and
 * hands it to SplashPresenter.onAuthError, which sends the user to the login screen.
 */
package net.calbenia.pws.presentation.splash;

final class SplashErrorConsumer implements io.reactivex.functions.Consumer {

    private final SplashPresenter presenter;

    private SplashErrorConsumer(final SplashPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(final SplashPresenter presenter) {
        return new SplashErrorConsumer(presenter);
    }

    @Override
    public void accept(final Object o) {
        SplashPresenter.onAuthError(presenter, (Throwable) o);
    }
}
