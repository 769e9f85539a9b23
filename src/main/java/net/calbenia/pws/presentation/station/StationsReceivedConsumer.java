/*
 * Success callback that holds the saved station list. When the chosen station arrives, it resolves
 * the selection and shows the list with it.
 */
package net.calbenia.pws.presentation.station;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;

final class StationsReceivedConsumer implements io.reactivex.functions.Consumer {

    private final ChoseStationPresenter presenter;
    private final List stations;

    private StationsReceivedConsumer(final ChoseStationPresenter presenter, final List stations) {
        this.presenter = presenter;
        this.stations = stations;
    }

    public static io.reactivex.functions.Consumer create(final ChoseStationPresenter presenter, final List stations) {
        return new StationsReceivedConsumer(presenter, stations);
    }

    @Override
    public void accept(final Object o) throws Exception {
        // The selection may be null, for example when saving is off and no station has the
        // intent's name.
        ChoseStationPresenter.showStations(presenter, stations, ChoseStationPresenter.resolveChosenStation(presenter, stations, (Station) o));
    }
}
