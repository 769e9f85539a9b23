/*
 * Turns a row click in a HeaderRecyclerAdapter into a condition choice: forPresenter wraps a
 * ChooseConditionPresenter, and each clicked item is cast and handed to its selectAlert.
 */
package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.adapter.HeaderRecyclerAdapter;

final class AlertItemListener implements HeaderRecyclerAdapter.OnItemClickListener {

    private final ChooseConditionPresenter presenter;

    private AlertItemListener(ChooseConditionPresenter presenter) {
        this.presenter = presenter;
    }

    public static HeaderRecyclerAdapter.OnItemClickListener forPresenter(ChooseConditionPresenter presenter) {
        return new AlertItemListener(presenter);
    }

    @Override
    public void onItemClick(Object item) {
        // Items must be Alert.AlertComparison; any other type fails here with ClassCastException.
        Alert.AlertComparison alert = (Alert.AlertComparison) item;
        presenter.selectAlert(alert);
    }
}
