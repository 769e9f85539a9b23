package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;

/**
 * Binds the repository and type. Each incoming list goes to resolveChosenStation together with them, and
 * the input must be a List.
 */
final class StationListMapper implements Function {
    private final WeatherInteractor repository;
    private final Station.StationType stationType;

    private StationListMapper(WeatherInteractor repository, Station.StationType stationType) {
        this.repository = repository;
        this.stationType = stationType;
    }

    public static Function create(WeatherInteractor repository, Station.StationType stationType) {
        return new StationListMapper(repository, stationType);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return WeatherInteractor.resolveChosenStation(repository, stationType, (List) o);
    }
}
