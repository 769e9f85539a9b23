package net.calbenia.pws.presentation.weather;

/**
 * Ignores the value it gets and returns a new refreshInfo() chain from the presenter.
 */
final class ErrorRecoveryFunction implements c.a.d.g {
  private final WeatherPresenter presenter;

  private ErrorRecoveryFunction(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.g create(WeatherPresenter presenter) {
    return new ErrorRecoveryFunction(presenter);
  }

  @Override
  public Object a(Object value) throws Exception {
    return presenter.refreshInfo();
  }
}
