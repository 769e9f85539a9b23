package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.Station;

/**
 * The input is a StationType, not a Station. It is passed with the bound repository to
 * selectStationTypeOf.
 */
final class StationMapper implements Function {
    private final WeatherInteractor repository;

    private StationMapper(WeatherInteractor repository) {
        this.repository = repository;
    }

    public static Function create(WeatherInteractor repository) {
        return new StationMapper(repository);
    }

    @Override
    public Object apply(Object o) {
        return WeatherInteractor.selectStationTypeOf(repository, (Station.StationType) o);
    }
}
