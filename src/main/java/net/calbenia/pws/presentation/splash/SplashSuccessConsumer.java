/*
 * RxJava success callback for the authorization check. It casts the emitted value to Boolean and
 * forwards it to onAuthResult. A value of true leads to the main screen and false leads to login.
 */
package net.calbenia.pws.presentation.splash;

final class SplashSuccessConsumer implements io.reactivex.functions.Consumer {

    private final SplashPresenter presenter;

    private SplashSuccessConsumer(final SplashPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(final SplashPresenter presenter) {
        return new SplashSuccessConsumer(presenter);
    }

    @Override
    public void accept(final Object o) {
        SplashPresenter.onAuthResult(presenter, (Boolean) o);
    }
}
