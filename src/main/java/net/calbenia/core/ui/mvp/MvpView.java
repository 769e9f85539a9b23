package net.calbenia.core.ui.mvp;

/**
 * Base interface for the views
 *
 * @see BasePresenter
 */
public interface MvpView {
    /**
     * Shows toast message
     *
     * @param stringId resource id of plain text
     */
    void showToast(int stringId);

    /**
     * Shows toast message
     *
     * @param message plain text
     */
    void showToast(String message);
}
