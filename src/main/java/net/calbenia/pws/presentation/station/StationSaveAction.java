package net.calbenia.pws.presentation.station;

import net.calbenia.pws.domain.entity.Station;

/**
 * Holds the station the user tapped and, when invoked, passes it to the view as the selection
 * result.
 */
final class StationSaveAction implements c.a.d.a_2 {

    private final ChoseStationPresenter presenter;
    private final Station station;

    private StationSaveAction(final ChoseStationPresenter presenter, final Station station) {
        this.presenter = presenter;
        this.station = station;
    }

    public static c.a.d.a_2 create(final ChoseStationPresenter presenter, final Station station) {
        return new StationSaveAction(presenter, station);
    }

    @Override
    public void a() throws Exception {
        ChoseStationPresenter.showSelectedStation(presenter, station);
    }
}
