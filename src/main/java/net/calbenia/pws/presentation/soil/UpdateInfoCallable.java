package net.calbenia.pws.presentation.soil;

import java.util.concurrent.Callable;

/**
 * Chains updateStations with the cached SOIL lookup and LoadStationsAction, then maps stations
 * through UpdateInfoFunction.
 */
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
    return presenter.stationRepository.updateStations()
        .a(c.a.j_2.a(CachedStationsCallable.create(presenter))
            .c(c.a.j_2.a(LoadStationsAction.create(presenter))))
        .f(UpdateInfoFunction.create(presenter));
  }
}
