/*
 * Drives the weather summary view through RxJava chains that find the chosen weather station, load
 * its units and show them, a no-data state or an empty message. start() cancels any timer,
 * subscribes once with cache, and then starts a one-minute timer whose ticks resubscribe without
 * cache. WeatherSummaryPresenterInjector sets the interactor fields, and they must be in place
 * before these methods run.
 */
package net.calbenia.pws.presentation.weather.summary;

import timber.log.Timber;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Station.StationType;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class WeatherSummaryPresenter extends BasePresenter<StationSummaryView> {

    WeatherInteractor weatherRepository;
    AccountInteractor settings;

    /**
     * Null exactly when auto refresh is off. startAutoRefresh and stopAutoRefresh check it, so
     * repeated calls to either do nothing extra.
     */
    private Disposable refreshSubscription;

    /**
     * Subscribe to updates in weather.
     */
    void subscribeWeather(boolean withCache) {
        threadChecker.assertMainThread();
        subscribe(subscribe(cachedInfo()), withCache);
    }

    private Completable getCachedInfo() {
        Timber.d("requestCachedInfo");
        return weatherRepository.requestChosenStation(StationType.WEATHER)
                .doOnError(HideRefreshOnError.create(this))
                .flatMapCompletable(RequestUpdatedInfoFunction.create(this));
    }

    final Completable cachedInfo() {
        return Completable.defer(CachedWeatherCallable.create(this));
    }

    /**
     * Request station summary once.
     */
    public void refreshWeather() {
        threadChecker.assertMainThread();
        Completable weather = getCachedInfo();
        // The station refresh runs first and cachedInfo() runs after it; if either fails, the
        // error is replaced by a new cachedInfo() run.
        subscribe(subscribe(weather.andThen(cachedInfo()).onErrorResumeNext(CachedInfoFallback.create(this))));
    }

    public void start() {
        // Stopping first means a second start() never leaves two timers running.
        stopAutoRefresh();
        subscribeWeather(true);
        startAutoRefresh();
    }

    public void startAutoRefresh() {
        if (refreshSubscription == null) {
            refreshSubscription = Observable.interval(1, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RefreshTickConsumer.create(this), ErrorConsumer.create(this));
        }
    }

    public void stopAutoRefresh() {
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
            refreshSubscription = null;
        }
    }

}
