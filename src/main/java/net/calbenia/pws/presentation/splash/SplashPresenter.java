package net.calbenia.pws.presentation.splash;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

/**
 * Manages checking of the initial authorization state of the user and
 * redirects to the proper screen.
 */
class SplashPresenter extends BasePresenter<SplashView> {

    AccountInteractor repository;

    private void handleAuthResult(final Boolean isLoggedIn) {
        // Unboxes the Boolean: true opens the main screen, false opens login, and null would throw
        // here.
        if (isLoggedIn) {
            view.showMainScreen();
        } else {
            view.showLoginScreen();
        }
    }

    // Lets the result consumers reach the private handlers
    static void onAuthResult(final SplashPresenter presenter, final Boolean isLoggedIn) {
        presenter.handleAuthResult(isLoggedIn);
    }

    static void onAuthError(final SplashPresenter presenter, final Throwable throwable) {
        presenter.handleAuthError(throwable);
    }

    /**
     * Any failure of the check sends the user to login. The throwable itself is not inspected.
     */
    private void handleAuthError(final Throwable throwable) {
        view.showLoginScreen();
    }

    void checkAuthorization() {
        // Both a success consumer and an error consumer are attached, so every outcome ends in
        // navigation.
        subscribe(subscribe(
                repository.isLoggedIn(),
                SplashSuccessConsumer.create(this),
                SplashErrorConsumer.create(this)), false);
    }
}
