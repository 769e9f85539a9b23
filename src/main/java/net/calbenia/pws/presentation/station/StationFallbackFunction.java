/*
 * Error-resume step for loadStations. It ignores the error it receives and returns
 * fetchAllStations, so any failure becomes one full update-and-reload.
 */
package net.calbenia.pws.presentation.station;

final class StationFallbackFunction implements io.reactivex.functions.Function {

    private final ChoseStationPresenter presenter;

    private StationFallbackFunction(final ChoseStationPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Function create(final ChoseStationPresenter presenter) {
        return new StationFallbackFunction(presenter);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return presenter.fetchAllStations();
    }
}
