/*
 * Runs when no soil station is chosen during an update and calls loadStations. Inside
 * Maybe.fromAction it makes the update chain complete empty.
 */
package net.calbenia.pws.presentation.soil;

final class LoadStationsAction implements io.reactivex.functions.Action {
  private final SoilPresenter presenter;

  private LoadStationsAction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Action create(SoilPresenter presenter) {
    return new LoadStationsAction(presenter);
  }

  @Override
  public void run() {
    presenter.loadStations();
  }
}
