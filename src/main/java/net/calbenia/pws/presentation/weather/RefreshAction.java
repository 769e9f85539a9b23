package net.calbenia.pws.presentation.weather;

/**
 * When run, asks the presenter to re-query whether a station is chosen.
 */
final class RefreshAction implements c.a.d.a_2 {
  private final WeatherPresenter presenter;

  private RefreshAction(WeatherPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.a_2 create(WeatherPresenter presenter) {
    return new RefreshAction(presenter);
  }

  @Override
  public void a() {
    presenter.requestStations();
  }
}
