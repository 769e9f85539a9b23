/*
 * Handler for each polling tick from TriggeredAlertsPresenter.startPolling: it ignores the tick
 * value and calls loadWeatherAlerts, which requests the weather advertising zone.
 */
package net.calbenia.pws.presentation.alerts;

import io.reactivex.functions.Consumer;

final class PollTickConsumer implements Consumer<Object> {
    private final TriggeredAlertsPresenter presenter;

    private PollTickConsumer(TriggeredAlertsPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer<Object> create(TriggeredAlertsPresenter presenter) {
        return new PollTickConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.loadWeatherAlerts();
    }

}
