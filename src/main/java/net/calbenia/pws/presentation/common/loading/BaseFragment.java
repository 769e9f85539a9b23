package net.calbenia.pws.presentation.common.loading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
    private FragmentManager fragmentManager;

    private Fragment loadingFragment;

    @Override
    public void showLoading() {
        if (loadingFragment.getFragmentManager() == null) {
            fragmentManager.beginTransaction().add(containerId, loadingFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideLoading() {
        fragmentManager.beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
        loadingFragment = new LoadingFragment();
    }

    /**
     * Inflates the fragment's layout into a container that also hosts the loading view.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param container The parent view of the container, if any.
     * @param savedInstanceState The previously saved state, if any.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = (FrameLayout) inflater.inflate(R.layout.fragment_loading_view_container, container, false);
        // With attachToRoot true, inflate returns frame itself, so contentView is the frame and
        // binding covers its whole tree.
        View contentView = inflater.inflate(getLayoutId(), frame, true);

        unbinder = ButterKnife.bind(this, contentView);
        return frame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned only after super.onCreate, which has already run attachPresenter; showLoading or
        // hideLoading before this throws NullPointerException.
        fragmentManager = getActivity().getSupportFragmentManager();
        loadingFragment = new LoadingFragment();
    }

    @Override
    public void navigateToLogin() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        Intent intent = LoginActivity.createIntent(getContext());
        // Clears the task so the login screen becomes its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
