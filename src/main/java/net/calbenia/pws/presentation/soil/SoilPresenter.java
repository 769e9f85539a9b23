package net.calbenia.pws.presentation.soil;

import java.util.concurrent.TimeUnit;
import net.calbenia.pws.data.network.Advertising;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.base.BasePresenter;

/**
 * Presenter for the soil screen. Both polling subscriptions live in fields, so each start call
 * adds at most one.
 */
public class SoilPresenter extends BasePresenter<SoilView> {
    AccountInteractor stationUseCase;
    WeatherRepository2 stationRepository;

    private c.a.b.b_2 oneMinuteSubscription;
    private c.a.b.b_2 fifteenMinuteSubscription;

    /**
     * The loading flag goes to addDisposable. Poll ticks pass false and start passes true.
     */
    void refresh(boolean loading) {
        disposables.a();
        addDisposable(subscribe(deferUpdate()), loading);
    }

    /**
     * Shared by refresh, loadInfo and FallbackInfoFunction, each getting its own
     * UpdateInfoCallable chain.
     */
    final c.a.b_2 deferUpdate() {
        return c.a.b_2.a(UpdateInfoCallable.create(this));
    }

    /**
     * Shows the stored SOIL station and its summary, with error and completion hooks attached.
     */
    private c.a.b_2 requestCachedInfo() {
        e.a.a_2.a("requestCachedInfo");
        c.a.j_2<Station> select = stationRepository.requestChosenStation(Station.StationType.SOIL);
        return select.a(LoadErrorConsumer.create(this))
                .b(RefreshCompleteAction.create(this))
                .f(StationRefreshFunction.create(this));
    }

    /**
     * Called on each agronomy tick. The result reaches the view through showResponse.
     */
    final void loadAgronomy(){
        addDisposable(subscribe(stationRepository.submitRequest(Advertising.AdvertisingZone.AGRONOMY), ResponseViewConsumer.create(this)), false);
    }

    public void onStationSelected(Station station) {
        view.setStation(station);
        loadInfo();
    }

    /**
     * Cached info comes first, then the update, and FallbackInfoFunction maps to the same update.
     */
    public void loadInfo() {
        disposables.a();
        addDisposable(subscribe(requestCachedInfo()
            .b(deferUpdate())
            .a(FallbackInfoFunction.create(this))));
    }

    /**
     * stopPolling runs first so startPolling's null check passes and a new subscription replaces
     * any old one.
     */
    public void start() {
        stopPolling();
        refresh(true);
        startPolling();
    }

    /**
     * While the field is non-null, repeated calls keep the existing subscription until
     * stopPolling.
     */
    public void startPolling() {
        if (oneMinuteSubscription == null) {
            oneMinuteSubscription = c.a.o.interval(1, TimeUnit.MINUTES)
                    .observeOn(c.a.a.b.a_2.a())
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
        c.a.w<Boolean> loading = stationRepository.hasChosenStation();
        addDisposable(subscribe(loading, LoadingConsumer.create(view)));
    }

    /**
     * Same null guard as startPolling. Only stopRefreshing lets a new subscription start.
     */
    public void startRefreshing() {
        if (fifteenMinuteSubscription == null) {
            fifteenMinuteSubscription = c.a.o.interval(0, 15, TimeUnit.MINUTES)
                    .observeOn(c.a.a.b.a_2.a())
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
