/*
 * flatMap step of buildLoadStations. For the saved list it receives, it requests the chosen
 * station of the presenter's type. When that request succeeds, StationsReceivedConsumer shows the
 * list with the resolved selection.
 */
package net.calbenia.pws.presentation.station;

import java.util.List;

final class StationListFlatMapper implements io.reactivex.functions.Function {

    private final ChoseStationPresenter presenter;

    private StationListFlatMapper(final ChoseStationPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Function create(final ChoseStationPresenter presenter) {
        return new StationListFlatMapper(presenter);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        // The list is captured in the consumer because the emitted value at this point is only the
        // chosen station.
        return presenter
                .stationRepository
                .requestChosenStation(presenter.stationType)
                .doOnSuccess(StationsReceivedConsumer.create(presenter, (List) o));
    }
}
