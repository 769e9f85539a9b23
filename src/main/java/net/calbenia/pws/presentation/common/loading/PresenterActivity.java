/*
 * Implements BaseView for activities by overlaying a LoadingFragment on the content view and by
 * restarting at login. showLoading adds the current loading fragment only while it is not yet
 * added; hideLoading removes it and swaps in a fresh instance, so the next show can add again.
 */
package net.calbenia.pws.presentation.common.loading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import net.calbenia.pws.presentation.authorization.LoginActivity;
import net.calbenia.pws.presentation.common.BaseActivity;

public abstract class PresenterActivity<P extends BasePresenter> extends BaseActivity<P> implements BaseView {
    private int containerId = android.R.id.content;
    private FragmentManager fragmentManager;

    private Fragment loadingFragment;

    @Override
    public void showLoading() {
        if (loadingFragment.getFragmentManager() == null) {
            // commitAllowingStateLoss lets the overlay change even after state is saved, at the
            // cost that change may be lost on restore.
            fragmentManager.beginTransaction().add(containerId, loadingFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideLoading() {
        fragmentManager.beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        loadingFragment = new LoadingFragment();
    }

    @Override
    public void navigateToLogin() {
        setResult(Activity.RESULT_CANCELED);
        Intent intent = LoginActivity.createIntent(this);
        // CLEAR_TASK with NEW_TASK ends this task's activities, so back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate, which has already attached the presenter; showLoading
        // before this line throws NullPointerException.
        fragmentManager = getSupportFragmentManager();
        loadingFragment = new LoadingFragment();
    }
}
