package net.calbenia.pws.presentation.authorization;

import io.reactivex.Completable;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

/**
 * Checks the entered credentials, then logs in and opens the main screen. A refused or failed
 * login ends in BasePresenter's error handling, which shows the error's message.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    AccountInteractor loginUseCase;

    /**
     * The login request is only built once validation has passed, so invalid input never reaches
     * the backend.
     */
    public void login(final String email, final String password) {
        subscribe(subscribe(
                loginUseCase.validateCredentials(email, password)
                        .andThen(Completable.defer(() -> loginUseCase.login(email, password))),
                () -> view.showMainScreen()));
    }
}
