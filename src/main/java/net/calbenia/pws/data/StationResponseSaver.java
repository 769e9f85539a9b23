package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.data.entity.response.WeatherObservation;

/**
 * Persists each observation for a fixed station through the repository, and emits whatever
 * persistStationResponse returns.
 */
final class StationResponseSaver implements Function {
    private final WeatherRepository repository;
    private final Station station;

    private StationResponseSaver(WeatherRepository repository, Station station) {
        this.repository = repository;
        this.station = station;
    }

    public static Function create(WeatherRepository repository, Station station) {
        return new StationResponseSaver(repository, station);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        // A payload that is not a WeatherObservation fails with a ClassCastException before
        // anything is persisted.
        return WeatherRepository.persistStationResponse(repository, station, (WeatherObservation) payload);
    }
}
