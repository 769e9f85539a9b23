/*
 * Gives UpdateInfoCallable a deferred lookup of the chosen soil station, so the repository is
 * asked when the chain is subscribed rather than when it is built.
 */
package net.calbenia.pws.presentation.soil;

import java.util.concurrent.Callable;
import net.calbenia.pws.domain.entity.Station;

final class CachedStationsCallable implements Callable {
  private final SoilPresenter presenter;

  private CachedStationsCallable(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static Callable create(SoilPresenter presenter) {
    return new CachedStationsCallable(presenter);
  }

  @Override
  public Object call() throws Exception {
    // An empty result here makes UpdateInfoCallable switch to LoadStationsAction.
    return presenter.stationRepository.requestChosenStation(Station.StationType.SOIL);
  }
}
