/*
 * Replaces a failed weather request with a new refresh. requestWeather uses it in
 * onErrorResumeNext.
 */
package net.calbenia.pws.presentation.weather;

final class ErrorRecoveryFunction implements io.reactivex.functions.Function {
  private final WeatherPresenter presenter;

  private ErrorRecoveryFunction(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Function create(WeatherPresenter presenter) {
    return new ErrorRecoveryFunction(presenter);
  }

  @Override
  public Object apply(Object value) throws Exception {
    // The error itself is ignored, and the returned Completable is subscribed in its place.
    return presenter.refreshInfo();
  }
}
