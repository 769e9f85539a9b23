package net.calbenia.pws.domain;

import c.a.d.g;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;

/**
 * Binds the repository, station, list and type. Each incoming Boolean goes to favoriteStationFor
 * with them, and any other input fails the cast.
 */
final class StationFavoriteMapper implements g {
    private final WeatherRepository2 repository;
    private final Station station;
    private final List list;
    private final Station.StationType stationType;

    private StationFavoriteMapper(WeatherRepository2 repository, Station station, List list, Station.StationType stationType) {
        this.repository = repository;
        this.station = station;
        this.list = list;
        this.stationType = stationType;
    }

    public static g create(WeatherRepository2 repository, Station station, List list, Station.StationType stationType) {
        return new StationFavoriteMapper(repository, station, list, stationType);
    }

    @Override
    public Object a(Object o) throws Exception {
        return WeatherRepository2.favoriteStationFor(repository, station, list, stationType, (Boolean) o);
    }
}
