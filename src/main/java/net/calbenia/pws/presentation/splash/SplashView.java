package net.calbenia.pws.presentation.splash;

import net.calbenia.pws.presentation.common.loading.BaseView;

/**
 * Navigation targets for the splash presenter after the authorization check.
 */
public interface SplashView extends BaseView {

    void showMainScreen();

    void showLoginScreen();
}
