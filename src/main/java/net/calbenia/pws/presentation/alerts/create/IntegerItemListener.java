/*
 * Routes clicks on integer rows to IntSelectionPresenter.selectValue; the constructor is private,
 * so forPresenter is the only way to build one.
 */
package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.presentation.common.adapter.HeaderRecyclerAdapter;

final class IntegerItemListener implements HeaderRecyclerAdapter.OnItemClickListener {

    private final IntSelectionPresenter presenter;

    private IntegerItemListener(IntSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    public static HeaderRecyclerAdapter.OnItemClickListener forPresenter(IntSelectionPresenter presenter) {
        return new IntegerItemListener(presenter);
    }

    @Override
    public void onItemClick(Object item) {
        // The cast and unboxing mean a non-Integer item throws ClassCastException and a null one
        // throws NullPointerException.
        presenter.selectValue((Integer) item);
    }
}
