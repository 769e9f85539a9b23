package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.Station;

/**
 * Binds the repository and station type, so each incoming Station goes to saveAndReturnStation with
 * them. Any input other than a Station fails the cast.
 */
final class StationDetailMapper implements Function {
    private final WeatherInteractor repository;
    private final Station.StationType stationType;

    private StationDetailMapper(WeatherInteractor repository, Station.StationType stationType) {
        this.repository = repository;
        this.stationType = stationType;
    }

    public static Function create(WeatherInteractor repository, Station.StationType stationType) {
        return new StationDetailMapper(repository, stationType);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return WeatherInteractor.saveAndReturnStation(repository, stationType, (Station) o);
    }
}
