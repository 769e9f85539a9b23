/*
 * Shows the splash layout, then asks the presenter to check authorization 800 ms after each
 * resume, using a Handler and a DelayedNavigationTask. The presenter answers through
 * showMainScreen or showLoginScreen, and each of those starts the next activity and finishes this
 * one. The handler exists only between onResume and onPause. If the user leaves before the delay
 * ends, the check is cancelled, and the next resume restarts the full 800 ms wait.
 */
package net.calbenia.pws.presentation.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.presentation.MainActivity;
import net.calbenia.pws.presentation.authorization.LoginActivity;
import net.calbenia.pws.presentation.common.BaseActivity;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    private Handler handler;

    // Lets the delayed task reach the presenter
    static void startAuthorizationCheck(final SplashActivity activity) {
        // The presenter field comes from BaseActivity.
        activity.presenter.checkAuthorization();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void navigateToLogin() {
        showLoginScreen();
    }

    @Override
    public void showMainScreen() {
        final Intent intent = MainActivity.newIntent(this);
        // Forwards every extra this activity was launched with, so MainActivity receives the same
        // data.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    @Override
    protected void setupView() {
        getComponent().inject(this);
    }

    @Override
    public void showLoginScreen() {
        startActivity(LoginActivity.createIntent(this));
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token matches every pending callback and message, so the queued navigation task
        // cannot fire after the screen is paused.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler = new Handler();
        // The delay is in milliseconds.
        handler.postDelayed(DelayedNavigationTask.create(this), 800);
    }
}
