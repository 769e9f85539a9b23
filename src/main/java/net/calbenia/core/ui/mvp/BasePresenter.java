package net.calbenia.core.ui.mvp;

import android.os.Bundle;

/**
 * Base presenter
 *
 * @see MvpView
 */
public abstract class BasePresenter<V extends MvpView> {

    /**
     * Null before attachView and after detachView. Code that uses it must check for null.
     */
    public V view;

    /**
     * Lifecycle hook, empty by default
     */
    public void onStart(Bundle savedInstance){}
    /**
     * Lifecycle hook, empty by default
     */
    public void onCreate(Bundle savedInstance){}

    /**
     * Assign view
     *
     * @param view view instance
     */
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * State saving hook, empty by default
     */
    public void onSaveState(Bundle outState){}
    /**
     * Null the view
     */
    public void detachView() {
        view = null;
    }
}
