/*
 * Drives the weather screen: shows the chosen station's cached data, then refreshes it from the
 * repository and pushes the results into WeatherView. resume refreshes at once and starts a
 * one-minute timer that repeats the refresh, and a fifteen-minute interval drives ad rotation.
 * Each timer disposable is null while its timer is stopped.
 */
package net.calbenia.pws.presentation.weather;

import java.util.concurrent.TimeUnit;

import net.calbenia.core.ui.mvp.subscriber.SingleSubscriber;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.network.Advertising;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class WeatherPresenter extends BasePresenter<WeatherView> {
   /**
    * Package-private so WeatherPresenterMembersInjector can assign it. weatherRepository is set
    * the same way.
    */
   AccountInteractor settings;

   WeatherInteractor weatherRepository;

   private io.reactivex.disposables.Disposable adSubscription;

   private io.reactivex.disposables.Disposable refreshSubscription;

    /**
     * Calls disposables.clear() before subscribing the refresh. resume passes true and each timer tick
     * passes false.
     */
    void subscribeInfo(boolean newSubscription) {
        // Clearing first disposes what disposables holds, so work registered there earlier is
        // cancelled before the new refresh is subscribed.
        disposables.clear();
        subscribe(subscribe(refreshInfo()), newSubscription);
    }

  // Shows the chosen station's cached data before anything is refreshed.
  private io.reactivex.Completable loadCachedInfo() {
    timber.log.Timber.d("requestCachedInfo");

      // On error, or when the Maybe is empty because no station is chosen, the view shows an
      // error. A found station goes to StationInfoFunction.
      return weatherRepository.requestChosenStation(Station.StationType.WEATHER)
              .doOnError(ErrorViewConsumer.create(this))
              .doOnComplete(ShowErrorAction.create(view))
              .flatMapCompletable(StationInfoFunction.create(this));
}

    private void cachedStationForecast(Station station) {
        io.reactivex.Single s = weatherRepository.getStationForecast(station);
        subscribe(new SingleSubscriber(s, HourlyListConsumer.create(view), StationErrorConsumer.create(this)), false);
    }

  final io.reactivex.Completable refreshInfo() {
    // defer rebuilds the chain at every subscription, so the timer and ErrorRecoveryFunction can
    // subscribe again and each time get fresh station updates.
    return io.reactivex.Completable.defer(RefreshInfoCallable.create(this));
  }

  final void requestUpdates() {
    io.reactivex.Single<ImageLinks> imageGallery =
            weatherRepository.submitRequest(Advertising.AdvertisingZone.WEATHER);
    subscribe(subscribe(imageGallery, WeatherResponseConsumer.create(this)), false);
  }

  public void showStation(Station station) {
    view.showStation(station);
    cachedStationForecast(station);
    requestWeather();
  }

  public void requestWeather() {
    disposables.clear();
    // andThen starts the refresh only after the cached chain completes. An error from either part
    // is replaced once by a new refreshInfo(), and an error in that second refresh is not caught
    // here.
    io.reactivex.Completable weather = loadCachedInfo().andThen(refreshInfo()).onErrorResumeNext(ErrorRecoveryFunction.create(this));
    subscribe(subscribe(weather));

  }

  public void requestStations() {
    io.reactivex.Single<Boolean> station = weatherRepository.hasChosenStation();
    subscribe(subscribe(station, LoadingConsumer.create(view)));
  }

  public void clearStation() {
      cachedStationForecast(null);
  }

    public void resume() {
        // Stopping first makes startRefreshTimer see null and build a new interval, so the next
        // tick falls a full minute after this immediate refresh.
        stopRefreshTimer();
        subscribeInfo(true);
        startRefreshTimer();
    }

    // Refreshes the weather info once a minute.
    public void startRefreshTimer() {

        if (refreshSubscription == null) {
            refreshSubscription = (io.reactivex.Observable.interval(1L, 1L, TimeUnit.MINUTES, io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(PeriodicRefreshConsumer.create(this), ForecastErrorConsumer.create(this)));
        }
    }

    public void stopRefreshTimer() {
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
            refreshSubscription = null;
        }
    }

  // Starts immediately and repeats every 15 minutes.
  public void startAdRotation() {
    timber.log.Timber.d("Start ad show");
    if (adSubscription == null) {
      adSubscription = (io.reactivex.Observable.interval(0L, 15L, TimeUnit.MINUTES, io.reactivex.schedulers.Schedulers.io())
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(PresenterLongConsumer.create(this), PresenterErrorConsumer.create(this)));
    }
  }

  public void stopAdRotation() {
    if (adSubscription != null) {
      adSubscription.dispose();
      adSubscription = null;
    }
  }
}
