package net.calbenia.pws.presentation.alerts;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.Station;

final class StationFetchFunction implements Function<Station,Object> {
    private final AlertsListPresenter presenter;

    private StationFetchFunction(AlertsListPresenter presenter) {
        this.presenter = presenter;
    }


    public static Function create(AlertsListPresenter presenter) {
        return new StationFetchFunction(presenter);
    }

    @Override
    public Object apply(Station station) throws Exception {
        timber.log.Timber.d("requestUpdatedInfo | received station %s", station.getName());
        // The station is stored and shown before its alerts load, so later reloads through
        // buildLoadFlow use it.
        presenter.station = station;
        presenter.view.showStation(station);

        // clearAlerts loads the alert fields for the same alert type first, then this station's
        // alerts load: their list shows the add row, which needs the fields.
        return presenter.clearAlerts().andThen(
                presenter.interactor.getStationAlerts(station, presenter.alertType)
                        .doOnError(StationErrorConsumer.create(presenter))
                        .doOnSuccess(AlertsListConsumer.create(presenter))
                        .ignoreElement());
    }

}
