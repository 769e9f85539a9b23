/*
 * Hands a failed getStationForecast load from cachedStationForecast to the presenter's
 * handleError.
 */
package net.calbenia.pws.presentation.weather;

final class StationErrorConsumer implements io.reactivex.functions.Consumer {
  private final WeatherPresenter presenter;

  private StationErrorConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(WeatherPresenter presenter) {
    return new StationErrorConsumer(presenter);
  }

  @Override
  public void accept(Object t) {
    // The cast throws ClassCastException if anything other than a Throwable arrives.
    presenter.handleError((Throwable) t);
  }
}
