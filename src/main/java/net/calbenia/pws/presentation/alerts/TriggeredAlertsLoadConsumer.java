/*
 * Success handler for TriggeredAlertsPresenter.loadTriggeredAlerts: the loaded list goes straight
 * to the view's showAlerts, unchanged.
 */
package net.calbenia.pws.presentation.alerts;

import java.util.List;

import io.reactivex.functions.Consumer;

import net.calbenia.pws.domain.entity.Alert;

final class TriggeredAlertsLoadConsumer implements Consumer<List<Alert>> {
    /**
     * Holds the view that receives each list.
     */
    private final TriggeredAlertsView presenter;

    private TriggeredAlertsLoadConsumer(TriggeredAlertsView presenter) {
        this.presenter = presenter;
    }


    public static Consumer<List<Alert>> create(TriggeredAlertsView presenter) {
        return new TriggeredAlertsLoadConsumer(presenter);
    }

    @Override
    public void accept(List<Alert> alerts) {
        presenter.showAlerts(alerts);
    }

}
