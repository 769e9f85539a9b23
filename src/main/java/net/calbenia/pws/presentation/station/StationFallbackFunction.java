package net.calbenia.pws.presentation.station;

/**
 * Ignores its input and returns a new fetchAllStations stream each time it is applied.
 */
final class StationFallbackFunction implements c.a.d.g {

    private final ChoseStationPresenter presenter;

    private StationFallbackFunction(final ChoseStationPresenter presenter) {
        this.presenter = presenter;
    }

    public static c.a.d.g create(final ChoseStationPresenter presenter) {
        return new StationFallbackFunction(presenter);
    }

    @Override
    public Object a(final Object o) throws Exception {
        return presenter.fetchAllStations();
    }
}
