package net.calbenia.pws.presentation.common;

import android.os.Bundle;
import android.view.View;

import net.calbenia.pws.injection.component.UiInjector;

/**
 * Presenter lifecycle: arguments and saved state arrive in onCreate(Bundle), the view in onViewCreated(View, Bundle),
 * and detach happens in onDestroyView().
 */
public abstract class BaseFragment<P extends net.calbenia.core.ui.mvp.BasePresenter> extends net.calbenia.core.ui.mvp.BaseFragment {
    public P presenter;

    protected net.calbenia.core.ui.mvp.BaseActivity getHostActivity() {
        return getBaseActivity();
    }

    protected abstract void initViews();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    protected BaseActivity getBaseActivity() {
        // The host from getActivity() must be a BaseActivity; any other host, or none, throws
        // NotAttachedException.
        if (!(getActivity() instanceof BaseActivity)) {
            throw new NotAttachedException();
        }

        return (BaseActivity) getActivity();
    }

    /**
     * Fails with NotAttachedException when the fragment is not hosted by a BaseActivity.
     */
    public UiInjector getComponent() {
        return getBaseActivity().getComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        attachPresenter(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveState(outState);
    }

    protected void attachPresenter(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            presenter.onCreate(args);
        }
        if (savedInstanceState != null) {
            presenter.onStart(savedInstanceState);
        }
        // The view itself is attached in onViewCreated(View, Bundle).
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView() runs.
        presenter.detachView();
        super.onDestroyView();
    }

    public static class NotAttachedException extends RuntimeException {
        public NotAttachedException() {
            super("Fragment must be attached to BasePresenterActivity");
        }
    }
}
