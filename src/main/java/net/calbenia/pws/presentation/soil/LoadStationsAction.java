package net.calbenia.pws.presentation.soil;

/**
 * Runs loadStations so the view's loading state follows hasChosenStation.
 */
final class LoadStationsAction implements c.a.d.a_2 {
  private final SoilPresenter presenter;

  private LoadStationsAction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.a_2 create(SoilPresenter presenter) {
    return new LoadStationsAction(presenter);
  }

  @Override
  public void a() {
    presenter.loadStations();
  }
}
