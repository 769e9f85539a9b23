/*
 * Hands an error from the one-minute refresh timer to the presenter's handleError. After
 * delivering this error, the interval sends no more ticks.
 */
package net.calbenia.pws.presentation.weather;

final class ForecastErrorConsumer implements io.reactivex.functions.Consumer {
  private final WeatherPresenter presenter;

  private ForecastErrorConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(WeatherPresenter presenter) {
    return new ForecastErrorConsumer(presenter);
  }

  @Override
  public void accept(Object t) {
    presenter.handleError((Throwable) t);
  }
}
