package net.calbenia.pws.presentation.station;

import java.util.List;

/**
 * For each loaded station list, requests the chosen station for the current type. That same list
 * is then used to resolve and show the selection.
 */
final class StationListFlatMapper implements c.a.d.g {

    private final ChoseStationPresenter presenter;

    private StationListFlatMapper(final ChoseStationPresenter presenter) {
        this.presenter = presenter;
    }

    public static c.a.d.g create(final ChoseStationPresenter presenter) {
        return new StationListFlatMapper(presenter);
    }

    @Override
    public Object a(final Object o) throws Exception {
        return presenter
                .stationRepository
                .requestChosenStation(presenter.stationType)
                .g(StationSelectionFunction.create(presenter, (List) o))
                .b(StationsReceivedConsumer.create(presenter, (List) o));
    }
}
