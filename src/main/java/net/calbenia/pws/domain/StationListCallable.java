package net.calbenia.pws.domain;

import java.util.List;
import java.util.concurrent.Callable;

import net.calbenia.pws.domain.entity.Station;

/**
 * Defers saveFirstStation until call() runs. The stations list is stored without a copy, so changes
 * before then are seen, and every call repeats the work.
 */
final class StationListCallable implements Callable {
    private final WeatherInteractor repository;
    private final List stations;
    private final Station.StationType stationType;

    private StationListCallable(WeatherInteractor repository, List stations, Station.StationType stationType) {
        this.repository = repository;
        this.stations = stations;
        this.stationType = stationType;
    }

    public static Callable create(WeatherInteractor repository, List stations, Station.StationType stationType) {
        return new StationListCallable(repository, stations, stationType);
    }

    @Override
    public Object call() throws Exception {
        return WeatherInteractor.saveFirstStation(repository, stations, stationType);
    }
}
