/*
 * Base activity that gives each subclass three things: intent extras merged with saved state and
 * handed to handleExtras during onCreate, view binding after every setContentView overload, and
 * MvpView toasts that replace one another. The toolbar home button is routed to onBackPressed.
 */
package net.calbenia.core.ui.mvp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base class for activity.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Most recent toast, kept so the next showToast can cancel it and only one stays on screen
     * from this activity.
     */
    private Toast toast;

    static {
        // Runs once when the class loads, so vector drawables from resources work in every
        // subclass without setup of its own.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Called in {@link #onCreate(Bundle)}.
     * Saved instance is already merged with arguments
     */
    protected void handleExtras(Bundle extras) {
        //empty
    }

    /**
     * Shows toast
     *
     * @param textId text id
     */
    @Override
    public void showToast(int textId) {
        showToast(getString(textId));
    }

    @Override
    public void showToast(String text) {
        if (toast != null)
            toast.cancel();

        toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        // Centers the message only if the toast's view holds the standard message TextView;
        // otherwise the text keeps its default layout.
        TextView toastMessage = (TextView) toast.getView().findViewById(android.R.id.message);
        if (toastMessage != null) {
            toastMessage.setGravity(Gravity.CENTER);
        }
        toast.show();
    }

    /**
     * Provides access to support ActionBar
     *
     * @return support version of {@link ActionBar}
     */
    @Override
    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    /**
     * Merges saved instance with arguments
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handleExtras runs only when the intent carries extras; with none, saved state alone
        // never reaches it.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle arguments = getIntent().getExtras();
            if (savedInstanceState != null) {
                // putAll lets saved values overwrite extras with the same key, so restored state
                // wins over launch arguments.
                arguments.putAll(savedInstanceState);
            }
            handleExtras(arguments);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHome = item.getItemId() == android.R.id.home;
        if (isHome) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
        // Binding must follow super.setContentView, because the views exist only once the layout
        // is set; the two overloads below keep the same order.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }
}
