/*
 * Passes the Boolean from hasChosenStation straight to showLoading when requestStations succeeds.
 */
package net.calbenia.pws.presentation.weather;

final class LoadingConsumer implements io.reactivex.functions.Consumer {
  private final WeatherView view;

  private LoadingConsumer(WeatherView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(WeatherView view) {
    return new LoadingConsumer(view);
  }

  @Override
  public void accept(Object value) {
    view.showLoading((Boolean) value);
  }
}
