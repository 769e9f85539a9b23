package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.Station;

/**
 * The input is a StationType, not a Station. It is passed with the bound repository to
 * selectStationTypeOf.
 */
final class StationMapper implements Function {
    private final WeatherRepository2 repository;

    private StationMapper(WeatherRepository2 repository) {
        this.repository = repository;
    }

    public static Function create(WeatherRepository2 repository) {
        return new StationMapper(repository);
    }

    @Override
    public Object apply(Object o) {
        return WeatherRepository2.selectStationTypeOf(repository, (Station.StationType) o);
    }
}
