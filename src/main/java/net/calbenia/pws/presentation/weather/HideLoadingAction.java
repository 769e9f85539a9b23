package net.calbenia.pws.presentation.weather;

/**
 * Runs view.showError() each time; it holds only the view.
 */
final class HideLoadingAction implements c.a.d.a_2 {
  private final WeatherView view;

  private HideLoadingAction(WeatherView view) {
    this.view = view;
  }

  public static c.a.d.a_2 create(WeatherView view) {
    return new HideLoadingAction(view);
  }

  @Override
  public void a() {
    view.showError();
  }
}
