package net.calbenia.pws.presentation.weather;

import java.util.concurrent.TimeUnit;

import net.calbenia.core.ui.rx.subscription.SingleSubscription;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.network.ImagesApi;
import net.calbenia.pws.domain.SettingsRepository;
import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.mvp.BasePresenter;

public class WeatherPresenter extends BasePresenter<WeatherView> {
   SettingsRepository settings;

   WeatherRepository2 weatherRepository;

   private c.a.b.b_2 adSubscription;

   private c.a.b.b_2 refreshSubscription;

    /**
     * Calls disposables.a() before subscribing the refresh. resume passes true and each timer tick
     * passes false.
     */
    void subscribeInfo(boolean newSubscription) {
        disposables.a();
        subscribeWithProgress(completableSubscription(refreshInfo()), newSubscription);
    }

  // Shows the chosen station's cached data before anything is refreshed.
  private c.a.b_2 loadCachedInfo() {
    e.a.a_2.a("requestCachedInfo");

      return weatherRepository.requestChosenStation(Station.Type.WEATHER)
              .a(PresenterErrorConsumer2.create(this))
              .b(HideLoadingAction.create(view))
              .f(StationInfoFunction.create(this));
}

    /**
     * clearStation calls this with null, and that null goes straight to getStationForecast.
     */
    private void cachedStationForecast(Station station) {
        c.a.w s = weatherRepository.getStationForecast(station);
        subscribeWithProgress(new SingleSubscription(s, HourlyListConsumer.create(view), StationErrorConsumer.create(this)), false);
    }

  /**
   * The chain comes from RefreshInfoCallable. ErrorRecoveryFunction calls this again to build a
   * replacement chain.
   */
  final c.a.b_2 refreshInfo() {
    return c.a.b_2.a(RefreshInfoCallable.create(this));
  }

  final void requestUpdates() {
    c.a.w<ImageLinks> imageGallery =
            weatherRepository.submitRequest(ImagesApi.Category.WEATHER);
    subscribeWithProgress(singleSubscription(imageGallery, WeatherResponseConsumer.create(this)), false);
  }

  /**
   * The view gets the station first, then the stored forecast is loaded, then the weather request
   * runs.
   */
  public void showStation(Station station) {
    view.showStation(station);
    cachedStationForecast(station);
    requestWeather();
  }

  /**
   * Cached info is chained before refreshInfo(). Whatever value ErrorRecoveryFunction receives, it
   * answers with a new refreshInfo() chain.
   */
  public void requestWeather() {
    disposables.a();
    c.a.b_2 weather = loadCachedInfo().b(refreshInfo()).a(ErrorRecoveryFunction.create(this));
    subscribe(completableSubscription(weather));

  }

  public void requestStations() {
    c.a.w<Boolean> station = weatherRepository.hasChosenStation();
    subscribe(singleSubscription(station, LoadingConsumer.create(view)));
  }

  public void clearStation() {
      cachedStationForecast(null);
  }

    /**
     * Stopping first makes startRefreshTimer find a null field, so a fresh timer replaces any
     * running one.
     */
    public void resume() {
        stopRefreshTimer();
        subscribeInfo(true);
        startRefreshTimer();
    }

    // Refreshes the weather info once a minute.
    public void startRefreshTimer() {

        // The null check keeps at most one refresh timer per presenter.
        if (refreshSubscription == null) {
            refreshSubscription = (c.a.o.interval(1L, 1L, TimeUnit.MINUTES, c.a.j.a_2.b())
                    .observeOn(c.a.a.b.a_2.a())
                    .subscribe(PeriodicRefreshConsumer.create(this), ForecastErrorConsumer.create(this)));
        }
    }

    public void stopRefreshTimer() {
        if (refreshSubscription != null) {
            // Cleared after dispose so a later startRefreshTimer subscribes again.
            refreshSubscription.dispose();
            refreshSubscription = null;
        }
    }

  // Starts immediately and repeats every 15 minutes.
  public void startAdRotation() {
    e.a.a_2.a("Start ad show");
    // The null check keeps at most one ad timer, and stopAdRotation clears the field so it can
    // restart.
    if (adSubscription == null) {
      adSubscription = (c.a.o.interval(0L, 15L, TimeUnit.MINUTES, c.a.j.a_2.b())
              .observeOn(c.a.a.b.a_2.a())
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
