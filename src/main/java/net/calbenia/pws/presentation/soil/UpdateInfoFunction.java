/*
 * For the chosen station, logs its name, shows it on the view, loads a fresh summary and shows it
 * through UpdatedInfoConsumer. It completes once the summary arrives.
 */
package net.calbenia.pws.presentation.soil;

import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.Station;

final class UpdateInfoFunction implements io.reactivex.functions.Function {
  private final SoilPresenter presenter;

  private UpdateInfoFunction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Function create(SoilPresenter presenter) {
    return new UpdateInfoFunction(presenter);
  }

  @Override
  public Object apply(Object o) throws Exception {
    final Station station = (Station) o;
    timber.log.Timber.d("requestUpdatedInfo | received station %s", station.getName());
    presenter.view.setStation(station);
    io.reactivex.Single<CurrentConditions> single = presenter.stationRepository.loadStationSummary(station);
    // There is no error hook here. A failed load errors the returned Completable, which reaches
    // loadInfo's onErrorResumeNext when run from there.
    return single.doOnSuccess(UpdatedInfoConsumer.create(presenter.view)).ignoreElement();
  }
}
