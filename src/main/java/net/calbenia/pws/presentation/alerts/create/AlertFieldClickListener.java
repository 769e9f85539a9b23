package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.presentation.common.adapter.HeaderRecyclerAdapter;

/**
 * Turns a list tap into a presenter call. Items in the adapter must be AlertField, or the cast
 * throws ClassCastException.
 */
final class AlertFieldClickListener implements HeaderRecyclerAdapter.OnItemClickListener {

    private final ChooseParameterPresenter presenter;

    private AlertFieldClickListener(ChooseParameterPresenter presenter) {
        this.presenter = presenter;
    }

    public static HeaderRecyclerAdapter.OnItemClickListener create(ChooseParameterPresenter presenter) {
        return new AlertFieldClickListener(presenter);
    }

    @Override
    public void onItemClick(Object item) {
        presenter.selectField((AlertField) item);
    }
}
