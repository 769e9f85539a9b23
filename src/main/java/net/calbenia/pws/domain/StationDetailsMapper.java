package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Holds a repository and a station, and passes each received UnitsConfiguration with them to
 * buildStationDetails. No timestamp is kept here.
 */
final class StationDetailsMapper implements c.a.d.g {

    private StationDetailsMapper(WeatherRepository2 repository, Station station) {
        this.repository = repository;
        this.station = station;
    }

    private final Station station;

    private final WeatherRepository2 repository;

    /**
     * Creates a StationDetailsMapper with the given station and repository
     *
     * @param station    the station to use
     * @param repository the WeatherRepository2 to use
     * @return an instance of StationDetailsMapper
     */
    public static c.a.d.g of(
            WeatherRepository2 repository,
            Station station) {
        return new StationDetailsMapper(repository, station);
    }

    @Override
    public Object a(Object units) throws Exception {
        return WeatherRepository2.buildStationDetails(repository, station, (UnitsConfiguration) units);
    }
}
