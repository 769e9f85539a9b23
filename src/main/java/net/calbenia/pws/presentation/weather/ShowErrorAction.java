/*
 * Shows the error state when loadCachedInfo finds no chosen station, that is, when that Maybe
 * completes empty.
 */
package net.calbenia.pws.presentation.weather;

final class ShowErrorAction implements io.reactivex.functions.Action {
  private final WeatherView view;

  private ShowErrorAction(WeatherView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Action create(WeatherView view) {
    return new ShowErrorAction(view);
  }

  @Override
  public void run() {
    view.showError();
  }
}
