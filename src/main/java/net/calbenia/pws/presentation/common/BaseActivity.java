/*
 * Drives an injected presenter through the activity lifecycle: onCreate builds the views with
 * setupView, passes intent extras and saved state to the presenter and attaches it;
 * onSaveInstanceState forwards state; onDestroy detaches. presenter must be set before onCreate
 * runs.
 */
package net.calbenia.pws.presentation.common;

import android.content.Context;
import android.os.Bundle;

import net.calbenia.pws.AndroidApp;
import net.calbenia.pws.injection.component.UiInjector;
import net.calbenia.pws.di.ActivityModule;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity<P extends ActivityComponent> extends net.calbenia.core.ui.mvp.BaseActivity {
    public P presenter;

    protected abstract void setupView();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated in this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public UiInjector getComponent() {
        // Builds a new screen component on each call.
        return ((AndroidApp) getApplication()).getAppComponent().newScreenComponent(new ActivityModule(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupView runs first so views exist when attachView is called.
        setupView();
        attachPresenter(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveState(outState);
    }

    protected void attachPresenter(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle incomingState = getIntent().getExtras();
            if (savedInstanceState != null) {
                // Saved state is merged into the extras bundle, so a key present in both takes the
                // saved value; with no extras, saved state reaches only onStart.
                incomingState.putAll(savedInstanceState);
            }
            presenter.onCreate(incomingState);
        }

        if (savedInstanceState != null)
            presenter.onStart(savedInstanceState);

        presenter.attachView(this);
    }
}
