/*
 * Drives the triggered-alerts screen. It loads the user's alerts into the view, acknowledges an
 * alert and hides the progress afterwards, and polls the weather advertising zone on a timer. The
 * poll keeps its own Disposable outside the subscribe calls, and within this class only
 * stopPolling disposes it.
 */
package net.calbenia.pws.presentation.alerts;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import net.calbenia.pws.data.network.Advertising;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class TriggeredAlertsPresenter extends BasePresenter<TriggeredAlertsView> {

    WeatherInteractor interactor;
    private Disposable pollSubscription;

    final void loadWeatherAlerts() {
        // Passes false as the second subscribe argument, where loadTriggeredAlerts passes true.
        subscribe(subscribe(interactor.submitRequest(Advertising.AdvertisingZone.WEATHER),
                ResponseAlertConsumer.create(this)), false);
    }

    public void acknowledgeAlert(Alert alert) {
        Completable flow = interactor.updateAlert(alert);
        subscribe(subscribe(flow, ViewHideAction.create(view)), false);
    }

    public void loadTriggeredAlerts() {
        io.reactivex.Single flow = interactor.getAlerts();

        subscribe(subscribe(flow, TriggeredAlertsLoadConsumer.create(view)), true);
    }

    public void startPolling() {
        if (pollSubscription == null) {
            // The first tick fires at once (delay 0), then every 15 minutes. Ticks move to the
            // main thread before PollTickConsumer calls loadWeatherAlerts. While polling runs, the
            // null check ignores a second start.
            pollSubscription = io.reactivex.Observable.interval(0L, 15, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PollTickConsumer.create(this),
                            TriggeredAlertsErrorConsumer.create(this));
        }
    }

    public void stopPolling() {
        if (pollSubscription != null) {
            pollSubscription.dispose();
            // Resetting to null lets a later startPolling begin a new interval.
            pollSubscription = null;
        }
    }
}
