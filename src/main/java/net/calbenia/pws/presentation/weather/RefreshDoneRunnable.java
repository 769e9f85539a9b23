/*
 * Hides the view's progress when no cached station units exist. StationInfoFunction runs it
 * through Maybe.fromRunnable.
 */
package net.calbenia.pws.presentation.weather;

final class RefreshDoneRunnable implements Runnable {
  private final WeatherView view;

  private RefreshDoneRunnable(WeatherView view) {
    this.view = view;
  }

  public static Runnable create(WeatherView view) {
    return new RefreshDoneRunnable(view);
  }

  @Override
  public void run() {
    view.hideProgress();
  }
}
