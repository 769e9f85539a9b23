/*
 * Contract presenters use to toggle a loading indicator and open login.
 */
package net.calbenia.pws.presentation.common.loading;

import net.calbenia.core.ui.mvp.MvpView;

public interface BaseView extends MvpView {
    void showLoading();

    void hideLoading();

    void navigateToLogin();
}
