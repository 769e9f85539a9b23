package net.calbenia.pws.presentation.authorization;

import net.calbenia.pws.presentation.common.loading.BaseView;

/**
 * Where the login screen leads once the credentials are accepted. Errors reach the view as toasts
 * through BasePresenter's error handling.
 */
public interface LoginView extends BaseView {

    void showMainScreen();
}
