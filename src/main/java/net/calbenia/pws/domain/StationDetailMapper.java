package net.calbenia.pws.domain;

import c.a.d.g;

import net.calbenia.pws.domain.entity.Station;

/**
 * Binds the repository and station type, so each incoming Station goes to stationDetailFor with
 * them. Any input other than a Station fails the cast.
 */
final class StationDetailMapper implements g {
    private final WeatherRepository2 repository;
    private final Station.StationType stationType;

    private StationDetailMapper(WeatherRepository2 repository, Station.StationType stationType) {
        this.repository = repository;
        this.stationType = stationType;
    }

    public static g create(WeatherRepository2 repository, Station.StationType stationType) {
        return new StationDetailMapper(repository, stationType);
    }

    @Override
    public Object a(Object o) throws Exception {
        return WeatherRepository2.stationDetailFor(repository, stationType, (Station) o);
    }
}
