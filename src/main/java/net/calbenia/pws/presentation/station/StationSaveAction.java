/*
 * Completion action for saving a picked station. It runs only after chooseStation completes. It
 * then shows the stored station as selected, which sets the result and finishes the picker.
 */
package net.calbenia.pws.presentation.station;

import net.calbenia.pws.domain.entity.Station;

final class StationSaveAction implements io.reactivex.functions.Action {

    private final ChoseStationPresenter presenter;
    private final Station station;

    private StationSaveAction(final ChoseStationPresenter presenter, final Station station) {
        this.presenter = presenter;
        this.station = station;
    }

    public static io.reactivex.functions.Action create(final ChoseStationPresenter presenter, final Station station) {
        return new StationSaveAction(presenter, station);
    }

    @Override
    public void run() throws Exception {
        ChoseStationPresenter.showSelectedStation(presenter, station);
    }
}
