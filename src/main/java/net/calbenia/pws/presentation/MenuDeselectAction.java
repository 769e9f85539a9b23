/*
 * Stateless action, shared as a single instance, that clears a view's selected state; the index
 * argument is ignored.
 */
package net.calbenia.pws.presentation;

import android.view.View;

import butterknife.ButterKnife;

final class MenuDeselectAction implements ButterKnife.Action<View> {

    private static final MenuDeselectAction instance = new MenuDeselectAction();

    private MenuDeselectAction() {
        // empty
    }

    public static ButterKnife.Action getInstance() {
        return instance;
    }

    @Override
    public void apply(View view, int index) {
        view.setSelected(false);
    }
}
