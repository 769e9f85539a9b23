package net.calbenia.pws.presentation.weather;

/**
 * Errors from the one-minute refresh timer go to the presenter's handleError.
 */
final class ForecastErrorConsumer implements c.a.d.f {
  private final WeatherPresenter presenter;

  private ForecastErrorConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(WeatherPresenter presenter) {
    return new ForecastErrorConsumer(presenter);
  }

  @Override
  public void a(Object t) {
    presenter.handleError((Throwable) t);
  }
}
