/*
 * Error handler that StationFetchFunction attaches to a station's alert load: the throwable is
 * ignored and the view shows its alerts error through showAlertsError.
 */
package net.calbenia.pws.presentation.alerts;

import io.reactivex.functions.Consumer;

final class StationErrorConsumer implements Consumer<Throwable> {
    private final AlertsListPresenter presenter;

    private StationErrorConsumer(AlertsListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Throwable> create(AlertsListPresenter presenter) {
        return new StationErrorConsumer(presenter);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showAlertsError();
    }

}
