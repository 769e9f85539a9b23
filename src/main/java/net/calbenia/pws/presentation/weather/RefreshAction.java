/*
 * Runs requestStations when a refresh finds no chosen station, through Maybe.fromAction in
 * RefreshInfoCallable.
 */
package net.calbenia.pws.presentation.weather;

final class RefreshAction implements io.reactivex.functions.Action {
  private final WeatherPresenter presenter;

  private RefreshAction(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Action create(WeatherPresenter presenter) {
    return new RefreshAction(presenter);
  }

  @Override
  public void run() {
    presenter.requestStations();
  }
}
