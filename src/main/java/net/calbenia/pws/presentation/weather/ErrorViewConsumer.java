/*
 * Shows the view's error state when looking up the chosen station fails in loadCachedInfo.
 */
package net.calbenia.pws.presentation.weather;

final class ErrorViewConsumer implements io.reactivex.functions.Consumer {
  private final WeatherPresenter presenter;

  private ErrorViewConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(WeatherPresenter presenter) {
    return new ErrorViewConsumer(presenter);
  }

  @Override
  public void accept(Object t) throws Exception {
    // The throwable itself is not inspected.
    presenter.view.showError();
  }
}
