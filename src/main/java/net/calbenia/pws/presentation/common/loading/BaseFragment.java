package net.calbenia.pws.presentation.common.loading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.r;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.presentation.authorization.LoginActivity;

public abstract class BaseFragment<P extends BasePresenter> extends net.calbenia.pws.presentation.common.BaseFragment<P> implements BaseView {
    /**
     * The loading fragment goes into container_loading_view rather than the whole screen.
     */
    private int containerId = R.id.container_loading_view;
    private r fragmentManager;

    private Fragment loadingFragment;

    @Override
    public void showLoading() {
        if (!loadingFragment.h()) {
            fragmentManager.a().a(containerId, loadingFragment).c();
        }
    }

    @Override
    public void hideLoading() {
        fragmentManager.a().a(loadingFragment).c();
    }

    /**
     * Inflates the fragment's layout into a container that also hosts the loading view.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param container The parent view of the container, if any.
     * @param savedInstanceState The previously saved state, if any.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = (FrameLayout) inflater.inflate(R.layout.fragment_loading_view_container, container, false);
        // With attachToRoot true, inflate returns frame itself, so contentView is the frame and
        // binding covers its whole tree.
        View contentView = inflater.inflate(getLayoutId(), frame, true);

        unbinder = ButterKnife.a(this, contentView);
        return frame;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // Assigned only after super.d, which has already run attachPresenter; showLoading or
        // hideLoading before this throws NullPointerException.
        fragmentManager = d().e();
        loadingFragment = new LoadingFragment();
    }

    @Override
    public void navigateToLogin() {
        d().setResult(Activity.RESULT_CANCELED);
        Intent intent = LoginActivity.createIntent(c());
        // Clears the task so the login screen becomes its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        a(intent);
    }
}
