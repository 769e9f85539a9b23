package net.calbenia.pws.domain;

import c.a.d.g;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;

/**
 * Binds the repository and type. Each incoming list goes to stationsOfType together with them, and
 * the input must be a List.
 */
final class StationListMapper implements g {
    private final WeatherRepository2 repository;
    private final Station.StationType stationType;

    private StationListMapper(WeatherRepository2 repository, Station.StationType stationType) {
        this.repository = repository;
        this.stationType = stationType;
    }

    public static g create(WeatherRepository2 repository, Station.StationType stationType) {
        return new StationListMapper(repository, stationType);
    }

    @Override
    public Object a(Object o) throws Exception {
        return WeatherRepository2.stationsOfType(repository, stationType, (List) o);
    }
}
