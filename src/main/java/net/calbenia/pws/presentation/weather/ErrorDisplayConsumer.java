/*
 * Hides the view's progress when the cached station units fail to load. StationInfoFunction
 * attaches it with doOnError.
 */
package net.calbenia.pws.presentation.weather;

final class ErrorDisplayConsumer implements io.reactivex.functions.Consumer {
  private final WeatherPresenter presenter;

  private ErrorDisplayConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(WeatherPresenter presenter) {
    return new ErrorDisplayConsumer(presenter);
  }

  @Override
  public void accept(Object t) throws Exception {
    // The throwable is ignored here, and doOnError still passes it downstream.
    presenter.view.hideProgress();
  }
}
