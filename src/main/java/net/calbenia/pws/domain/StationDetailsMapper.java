package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Holds a repository and a station, and passes each received UnitsConfiguration with them to
 * observeCurrentConditionsFor. No timestamp is kept here.
 */
final class StationDetailsMapper implements io.reactivex.functions.Function {

    private StationDetailsMapper(WeatherInteractor repository, Station station) {
        this.repository = repository;
        this.station = station;
    }

    private final Station station;

    private final WeatherInteractor repository;

    /**
     * Creates a StationDetailsMapper with the given station and repository
     *
     * @param station    the station to use
     * @param repository the WeatherInteractor to use
     * @return an instance of StationDetailsMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherInteractor repository,
            Station station) {
        return new StationDetailsMapper(repository, station);
    }

    @Override
    public Object apply(Object units) throws Exception {
        return WeatherInteractor.observeCurrentConditionsFor(repository, station, (UnitsConfiguration) units);
    }
}
