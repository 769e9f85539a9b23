package net.calbenia.pws.presentation.weather;

/**
 * Casts the error to Throwable and hands it to the presenter's handleError.
 */
final class StationErrorConsumer implements c.a.d.f {
  private final WeatherPresenter presenter;

  private StationErrorConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(WeatherPresenter presenter) {
    return new StationErrorConsumer(presenter);
  }

  @Override
  public void a(Object t) {
    presenter.handleError((Throwable) t);
  }
}
