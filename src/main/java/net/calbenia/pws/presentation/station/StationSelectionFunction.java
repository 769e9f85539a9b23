/*
 * Function that maps the repository's chosen station to the one to highlight. It uses
 * resolveChosenStation against the captured list, so the intent's station name wins when saving is
 * off.
 */
package net.calbenia.pws.presentation.station;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;

final class StationSelectionFunction implements io.reactivex.functions.Function {

    private final ChoseStationPresenter presenter;
    private final List stations;

    private StationSelectionFunction(final ChoseStationPresenter presenter, final List stations) {
        this.presenter = presenter;
        this.stations = stations;
    }

    public static io.reactivex.functions.Function create(final ChoseStationPresenter presenter, final List stations) {
        return new StationSelectionFunction(presenter, stations);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return ChoseStationPresenter.resolveChosenStation(presenter, stations, (Station) o);
    }
}
