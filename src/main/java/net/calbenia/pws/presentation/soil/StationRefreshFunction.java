/*
 * Maps the cached chosen station to a Completable. It sets the station on the view, asks the
 * repository for its stored summary, and shows that summary on success or the error view on
 * failure. An empty summary completes with only the station shown.
 */
package net.calbenia.pws.presentation.soil;

import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.Station;

final class StationRefreshFunction implements io.reactivex.functions.Function {
  private final SoilPresenter presenter;

  private StationRefreshFunction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Function create(SoilPresenter presenter) {
    return new StationRefreshFunction(presenter);
  }

  @Override
  public Object apply(Object o) throws Exception {
    final Station station = (Station) o;
    presenter.view.setStation(station);
    io.reactivex.Maybe<CurrentConditions> info = presenter.stationRepository.getStationSummary(station);
    // ignoreElement drops the value so the result fits flatMapCompletable in requestCachedInfo.
    return info.doOnSuccess(LoadedInfoConsumer.create(presenter.view))
        .doOnError(ErrorViewConsumer.create(presenter))
        .ignoreElement();
  }
}
