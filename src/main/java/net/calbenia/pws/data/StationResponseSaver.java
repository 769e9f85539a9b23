/*
 * Binds a repository and a Station so each upstream WeatherObservation is handed to
 * WeatherRepositoryImpl.persistStationResponse with both, and its return value becomes the mapped
 * item. Unlike StationResponseMapper, it carries the repository instance rather than a
 * UnitsConfiguration.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.data.entity.response.WeatherObservation;

final class StationResponseSaver implements Function {
    private final WeatherRepositoryImpl repository;
    private final Station station;

    private StationResponseSaver(WeatherRepositoryImpl repository, Station station) {
        this.repository = repository;
        this.station = station;
    }

    public static Function create(WeatherRepositoryImpl repository, Station station) {
        return new StationResponseSaver(repository, station);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.persistStationResponse(repository, station, (WeatherObservation) payload);
    }
}
