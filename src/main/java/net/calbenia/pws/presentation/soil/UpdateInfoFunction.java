package net.calbenia.pws.presentation.soil;

import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.Station;

/**
 * For each station it logs the name, shows the station, then loads its summary into
 * UpdatedInfoConsumer. A null station fails at getName().
 */
final class UpdateInfoFunction implements c.a.d.g {
  private final SoilPresenter presenter;

  private UpdateInfoFunction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.g create(SoilPresenter presenter) {
    return new UpdateInfoFunction(presenter);
  }

  @Override
  public Object a(Object o) throws Exception {
    final Station station = (Station) o;
    e.a.a_2.a("requestUpdatedInfo | received station %s", station.getName());
    presenter.view.setStation(station);
    c.a.w<CurrentConditions> single = presenter.stationRepository.loadStationSummary(station);
    return single.a(UpdatedInfoConsumer.create(presenter.view)).b();
  }
}
