package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;

/**
 * Binds the repository, station, list and type. Each incoming Boolean goes to pickStation
 * with them, and any other input fails the cast.
 */
final class StationFavoriteMapper implements Function {
    private final WeatherInteractor repository;
    private final Station station;
    private final List list;
    private final Station.StationType stationType;

    private StationFavoriteMapper(WeatherInteractor repository, Station station, List list, Station.StationType stationType) {
        this.repository = repository;
        this.station = station;
        this.list = list;
        this.stationType = stationType;
    }

    public static Function create(WeatherInteractor repository, Station station, List list, Station.StationType stationType) {
        return new StationFavoriteMapper(repository, station, list, stationType);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return WeatherInteractor.pickStation(repository, station, list, stationType, (Boolean) o);
    }
}
