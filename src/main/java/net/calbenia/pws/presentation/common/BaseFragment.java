package net.calbenia.pws.presentation.common;

import android.os.Bundle;
import android.view.View;

import net.calbenia.pws.injection.component.UiInjector;

/**
 * Presenter lifecycle: arguments and saved state arrive in d(Bundle), the view in a(View, Bundle),
 * and detach happens in p().
 */
public abstract class BaseFragment<P extends net.calbenia.core.ui.mvp.BasePresenter> extends net.calbenia.core.ui.mvp.BaseFragment {
    public P presenter;

    @Override
    protected net.calbenia.core.ui.mvp.BaseActivity getHostActivity() {
        return getBaseActivity();
    }

    protected abstract void initViews();

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        presenter.attachView(this);
    }

    protected BaseActivity getBaseActivity() {
        // The host from d() must be a BaseActivity; any other host, or none, throws
        // NotAttachedException.
        if (!(d() instanceof BaseActivity)) {
            throw new NotAttachedException();
        }

        return (BaseActivity) d();
    }

    /**
     * Fails with NotAttachedException when the fragment is not hosted by a BaseActivity.
     */
    public UiInjector getComponent() {
        return getBaseActivity().getComponent();
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        initViews();
        attachPresenter(savedInstanceState);
    }

    @Override
    public void h(Bundle outState) {
        super.h(outState);
        presenter.onStart(outState);
    }

    protected void attachPresenter(Bundle savedInstanceState) {
        Bundle args = b();
        if (args != null) {
            presenter.onCreate(args);
        }
        if (savedInstanceState != null) {
            presenter.onSaveState(savedInstanceState);
        }
        // The view itself is attached in a(View, Bundle).
    }

    @Override
    public void p() {
        // The presenter is detached before super.p() runs.
        presenter.detachView();
        super.p();
    }

    public static class NotAttachedException extends RuntimeException {
        public NotAttachedException() {
            super("Fragment must be attached to BasePresenterActivity");
        }
    }
}
