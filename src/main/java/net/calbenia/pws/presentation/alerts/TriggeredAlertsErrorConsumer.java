/*
 * Error callback for the polling stream in TriggeredAlertsPresenter.startPolling: it casts its
 * Object argument to Throwable and passes it to the presenter's onError.
 */
package net.calbenia.pws.presentation.alerts;

import io.reactivex.functions.Consumer;

final class TriggeredAlertsErrorConsumer implements Consumer<Object> {
    private final TriggeredAlertsPresenter presenter;

    private TriggeredAlertsErrorConsumer(TriggeredAlertsPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer<Object> create(TriggeredAlertsPresenter presenter) {
        return new TriggeredAlertsErrorConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        // The cast holds because RxJava error callbacks receive only Throwables.
        presenter.onError((Throwable) o);
    }

}
