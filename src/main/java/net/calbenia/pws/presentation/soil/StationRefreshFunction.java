package net.calbenia.pws.presentation.soil;

import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.Station;

/**
 * Shows the cached station and reads its stored summary. LoadedInfoConsumer and ErrorViewConsumer
 * both hang on that summary chain.
 */
final class StationRefreshFunction implements c.a.d.g {
  private final SoilPresenter presenter;

  private StationRefreshFunction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.g create(SoilPresenter presenter) {
    return new StationRefreshFunction(presenter);
  }

  @Override
  public Object a(Object o) throws Exception {
    final Station station = (Station) o;
    presenter.view.setStation(station);
    c.a.j_2<CurrentConditions> info = presenter.stationRepository.getStationSummary(station);
    return info.b(LoadedInfoConsumer.create(presenter.view))
        .a(ErrorViewConsumer.create(presenter))
        .c();
  }
}
