package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;

/**
 * The stations list is stored without a copy, so changes made before apply() runs are seen.
 * Each incoming Station is passed along with the bound repository and type.
 */
final class StationInListCheckMapper implements Function {
    private final WeatherInteractor repository;
    private final List stations;
    private final Station.StationType stationType;

    private StationInListCheckMapper(WeatherInteractor repository, List stations, Station.StationType stationType) {
        this.repository = repository;
        this.stations = stations;
        this.stationType = stationType;
    }

    public static Function create(WeatherInteractor repository, List stations, Station.StationType stationType) {
        return new StationInListCheckMapper(repository, stations, stationType);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return WeatherInteractor.checkStationInList(repository, stations, stationType, (Station) o);
    }
}
