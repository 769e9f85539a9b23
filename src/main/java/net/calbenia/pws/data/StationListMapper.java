/*
 * Binds a repository and a Station, then for each upstream List returns
 * WeatherRepositoryImpl.withStation with the repository, the station and the list, in that order.
 * The same Station object is reused for every list the stream emits.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;

final class StationListMapper implements Function {
    private final WeatherRepositoryImpl repository;
    private final Station station;

    private StationListMapper(WeatherRepositoryImpl repository, Station station) {
        this.repository = repository;
        this.station = station;
    }

    public static Function create(WeatherRepositoryImpl repository, Station station) {
        return new StationListMapper(repository, station);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.withStation(repository, station, (List) payload);
    }
}
