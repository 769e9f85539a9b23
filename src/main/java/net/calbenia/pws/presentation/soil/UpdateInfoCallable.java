/*
 * Builds the update Completable that deferUpdate defers. Stations are refreshed, then the chosen
 * soil station is read. If none is chosen, loadStations runs and the chain completes; otherwise
 * UpdateInfoFunction loads fresh conditions.
 */
package net.calbenia.pws.presentation.soil;

import java.util.concurrent.Callable;

final class UpdateInfoCallable implements Callable {
  private final SoilPresenter presenter;

  private UpdateInfoCallable(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static Callable create(SoilPresenter presenter) {
    return new UpdateInfoCallable(presenter);
  }

  @Override
  public Object call() throws Exception {
    // andThen waits for updateStations to complete, so the station is read only after the refresh.
    // An update error skips both later steps.
    return presenter.stationRepository.updateStations()
        .andThen(io.reactivex.Maybe.defer(CachedStationsCallable.create(presenter))
            .switchIfEmpty(io.reactivex.Maybe.fromAction(LoadStationsAction.create(presenter))))
        .flatMapCompletable(UpdateInfoFunction.create(presenter));
  }
}
