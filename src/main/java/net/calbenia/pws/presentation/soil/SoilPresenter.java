/*
 * Drives the soil screen. It shows cached and then fresh conditions for the chosen soil station,
 * polls for updates every minute, and reloads agronomy content every fifteen minutes. Small helper
 * classes build the steps of each Rx chain, call back into this presenter's package-private fields
 * and methods, and reach the screen through SoilView. start resets polling, runs a refresh with
 * the loading flag set, then starts polling again. refresh and loadInfo clear the inherited
 * disposables before subscribing their new chain.
 */
package net.calbenia.pws.presentation.soil;

import java.util.concurrent.TimeUnit;
import net.calbenia.pws.data.network.Advertising;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class SoilPresenter extends BasePresenter<SoilView> {
    AccountInteractor stationUseCase;
    /**
     * Serves every station and conditions request. The helper classes read this field directly, so
     * it must be injected before any load starts.
     */
    WeatherInteractor stationRepository;

    /**
     * Null means the one-minute poll is not running; startPolling and stopPolling use this as
     * their guard.
     */
    private io.reactivex.disposables.Disposable oneMinuteSubscription;
    /**
     * Null means the fifteen-minute agronomy reload is not running; startRefreshing and
     * stopRefreshing use this as their guard.
     */
    private io.reactivex.disposables.Disposable fifteenMinuteSubscription;

    /**
     * The loading flag goes to subscribe(Subscriber, boolean). Poll ticks pass false and start passes true.
     */
    void refresh(boolean loading) {
        disposables.clear();
        subscribe(subscribe(deferUpdate()), loading);
    }

    /**
     * Defer makes updateStations run at each subscription, not at build time, so
     * FallbackInfoFunction's retry sends a new request.
     */
    final io.reactivex.Completable deferUpdate() {
        return io.reactivex.Completable.defer(UpdateInfoCallable.create(this));
    }

    /**
     * Shows cached conditions for the chosen station and then completes. If no station is chosen,
     * it calls onRefreshComplete and completes. A lookup error shows the no-connection view and is
     * passed on.
     */
    private io.reactivex.Completable requestCachedInfo() {
        timber.log.Timber.d("requestCachedInfo");
        io.reactivex.Maybe<Station> select = stationRepository.requestChosenStation(Station.StationType.SOIL);
        return select.doOnError(LoadErrorConsumer.create(this))
                .doOnComplete(RefreshCompleteAction.create(this))
                .flatMapCompletable(StationRefreshFunction.create(this));
    }

    final void loadAgronomy(){
        // Passing false keeps the loading flag off for this background request.
        subscribe(subscribe(stationRepository.submitRequest(Advertising.AdvertisingZone.AGRONOMY), ResponseViewConsumer.create(this)), false);
    }

    public void onStationSelected(Station station) {
        // The station is shown at once; loadInfo may set it again from the repository's chosen
        // station.
        view.setStation(station);
        loadInfo();
    }

    public void loadInfo() {
        disposables.clear();
        // Cached info is shown first, then a fresh update runs. Any error in either step is
        // replaced by one more update through FallbackInfoFunction.
        subscribe(subscribe(requestCachedInfo()
            .andThen(deferUpdate())
            .onErrorResumeNext(FallbackInfoFunction.create(this))));
    }

    public void start() {
        // Stopping first lets startPolling create a new interval, so the first poll tick comes a
        // full minute after this refresh.
        stopPolling();
        refresh(true);
        startPolling();
    }

    public void startPolling() {
        if (oneMinuteSubscription == null) {
            // interval(1, MINUTES) first fires after one minute. Ticks move to the main thread
            // because they end in view calls.
            oneMinuteSubscription = io.reactivex.Observable.interval(1, TimeUnit.MINUTES)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(PollTickConsumer.create(this),
                            PollErrorConsumer.create(this));
        }
    }

    public void stopPolling() {
        if (oneMinuteSubscription != null) {
            oneMinuteSubscription.dispose();
            oneMinuteSubscription = null;
        }
    }

    public void loadStations() {
        io.reactivex.Single<Boolean> loading = stationRepository.hasChosenStation();
        subscribe(subscribe(loading, LoadingConsumer.create(view)));
    }

    public void startRefreshing() {
        if (fifteenMinuteSubscription == null) {
            // interval(0, 15, MINUTES) fires at once on subscribe, so agronomy content loads
            // immediately and then every fifteen minutes.
            fifteenMinuteSubscription = io.reactivex.Observable.interval(0, 15, TimeUnit.MINUTES)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(AgronomyPollConsumer.create(this),
                            ErrorLogConsumer.create(this));
        }
    }

    public void stopRefreshing() {
        if (fifteenMinuteSubscription != null) {
            fifteenMinuteSubscription.dispose();
            fifteenMinuteSubscription = null;
        }
    }
}
