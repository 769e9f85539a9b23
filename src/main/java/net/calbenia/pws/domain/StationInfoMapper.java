package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Binds a repository and a station, and hands each UnitsConfiguration with them to
 * loadCurrentConditions. Input of another type throws ClassCastException.
 */
final class StationInfoMapper implements io.reactivex.functions.Function {

    private StationInfoMapper(WeatherInteractor repository, Station station) {
        this.repository = repository;
        this.station = station;
    }

    private final Station station;

    private final WeatherInteractor repository;

    /**
     * Creates a StationInfoMapper by the given station and repository
     *
     * @param station    the station to use
     * @param repository the WeatherInteractor to use
     * @return an instance of StationInfoMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherInteractor repository,
            Station station) {
        return new StationInfoMapper(repository, station);
    }

    @Override
    public Object apply(Object units) throws Exception {
        return WeatherInteractor.loadCurrentConditions(repository, station, (UnitsConfiguration) units);
    }
}
