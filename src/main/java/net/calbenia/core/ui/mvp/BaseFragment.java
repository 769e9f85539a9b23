package net.calbenia.core.ui.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A base fragment.
 * Implements {@link MvpView} by delegating to the attached {@link BaseActivity}
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Get layout ID of the fragment's view
     *
     * @return layout id
     */
    protected abstract int getLayoutId();

    public static class ActivityNotAttachedException extends RuntimeException {
        public ActivityNotAttachedException() {
            super("Fragment must be attached to BaseActivity");
        }
    }

    /**
     * Throws ActivityNotAttachedException when the host is not a BaseActivity. This covers both
     * showToast methods.
     */
    protected BaseActivity getBaseActivity() {
        if (!(getActivity() instanceof BaseActivity))
            throw new ActivityNotAttachedException();
        else
            return (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the view to the container
        // itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        // This is reassigned every time the view is recreated. onDestroyView() releases it.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    protected Unbinder unbinder;

    @Override
    public void showToast(int textId) {
        getBaseActivity().showToast(textId);
    }

    @Override
    public void showToast(String text) {
        getBaseActivity().showToast(text);
    }

    /**
     * Called in {@link #onCreate(Bundle)}
     * Saved instance is already merged with arguments
     */
    protected void handleArguments(Bundle extras) {
        //empty
    }

    /**
     * Saved keys are written into the bundle returned by getArguments and override argument keys
     * of the same name. handleArguments is skipped when there are no arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (savedInstanceState != null) {
                arguments.putAll(savedInstanceState);
            }
            handleArguments(arguments);
        }
        // This reads back the isHidden flag that onSaveInstanceState(Bundle) stores, so a fragment saved as hidden
        // is restored hidden.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isHidden", false)) {
            getFragmentManager().beginTransaction().hide(this).commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isHidden", isHidden());
    }

    @Override
    public void onDestroyView() {
        // Stays null if onCreateView never ran. Unbinding happens before super.onDestroyView().
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
