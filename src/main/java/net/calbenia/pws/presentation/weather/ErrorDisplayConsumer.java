package net.calbenia.pws.presentation.weather;

/**
 * Ignores its argument and calls hideProgress(). StationInfoFunction attaches it to the units
 * chain.
 */
final class ErrorDisplayConsumer implements c.a.d.f {
  private final WeatherPresenter presenter;

  private ErrorDisplayConsumer(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(WeatherPresenter presenter) {
    return new ErrorDisplayConsumer(presenter);
  }

  @Override
  public void a(Object t) throws Exception {
    presenter.view.hideProgress();
  }
}
