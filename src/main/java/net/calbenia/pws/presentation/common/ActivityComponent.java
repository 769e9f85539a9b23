/*
 * Bare BasePresenter subtype, used as BaseActivity's presenter type bound.
 */
package net.calbenia.pws.presentation.common;

import net.calbenia.core.ui.mvp.BasePresenter;
import net.calbenia.core.ui.mvp.MvpView;

public class ActivityComponent<V extends MvpView> extends BasePresenter<V> {
}
