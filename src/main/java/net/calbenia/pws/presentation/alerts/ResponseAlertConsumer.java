/*
 * Success handler for the weather-zone request in TriggeredAlertsPresenter.loadWeatherAlerts: each
 * ImageLinks result goes straight to showTriggeredAlert, with no filtering.
 */
package net.calbenia.pws.presentation.alerts;

import io.reactivex.functions.Consumer;

import net.calbenia.pws.data.entity.response.ImageLinks;

final class ResponseAlertConsumer implements Consumer<ImageLinks> {
    private final TriggeredAlertsPresenter presenter;

    private ResponseAlertConsumer(TriggeredAlertsPresenter presenter) {
        this.presenter = presenter;
    }


    public static Consumer<ImageLinks> create(TriggeredAlertsPresenter presenter) {
        return new ResponseAlertConsumer(presenter);
    }

    @Override
    public void accept(ImageLinks imageLinks) throws Exception {
        // The presenter's view is read on each call.
        presenter.view.showTriggeredAlert(imageLinks);
    }

}
