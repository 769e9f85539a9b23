package net.calbenia.pws.domain;

import c.a.d.g;

import net.calbenia.pws.domain.entity.Station;

/**
 * The input is a StationType, not a Station. It is passed with the bound repository to
 * findStation.
 */
final class StationMapper implements g {
    private final WeatherRepository2 repository;

    private StationMapper(WeatherRepository2 repository) {
        this.repository = repository;
    }

    public static g create(WeatherRepository2 repository) {
        return new StationMapper(repository);
    }

    @Override
    public Object a(Object o) {
        return WeatherRepository2.findStation(repository, (Station.StationType) o);
    }
}
