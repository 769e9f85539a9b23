package net.calbenia.pws.domain;

import c.a.d.g;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;

/**
 * The stations list is stored without a copy, so changes made before a() runs are seen. Each
 * incoming Station is passed along with the bound repository and type.
 */
final class StationAlertsMapper implements g {
    private final WeatherRepository2 repository;
    private final List stations;
    private final Station.StationType stationType;

    private StationAlertsMapper(WeatherRepository2 repository, List stations, Station.StationType stationType) {
        this.repository = repository;
        this.stations = stations;
        this.stationType = stationType;
    }

    public static g create(WeatherRepository2 repository, List stations, Station.StationType stationType) {
        return new StationAlertsMapper(repository, stations, stationType);
    }

    @Override
    public Object a(Object o) throws Exception {
        return WeatherRepository2.stationAlertsFor(repository, stations, stationType, (Station) o);
    }
}
