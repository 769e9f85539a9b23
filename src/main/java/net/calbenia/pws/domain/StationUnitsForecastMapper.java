package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Binds a repository, a station and a timestamp when created. A later units value then completes
 * the call to buildStationUnitsForecast. The timestamp is fixed at creation, not at the time each
 * value arrives.
 */
final class StationUnitsForecastMapper implements c.a.d.g {

    private final long timestamp;

    private StationUnitsForecastMapper(WeatherRepository2 repository, Station station, long timestamp) {
        this.repository = repository;
        this.station = station;
        this.timestamp = timestamp;
    }

    private final Station station;

    private final WeatherRepository2 repository;

    /**
     * Creates a StationUnitsForecastMapper for the given repository, station and time
     *
     * @param timestamp  the time to use
     * @param repository the WeatherRepository2 to use
     * @param station    the station to use
     * @return an instance of StationUnitsForecastMapper
     */
    public static c.a.d.g of(
            WeatherRepository2 repository,
            Station station,
            long timestamp) {
        return new StationUnitsForecastMapper(repository, station, timestamp);
    }

    @Override
    public Object a(Object units) throws Exception {
        return WeatherRepository2
                .buildStationUnitsForecast(repository, station, timestamp, (UnitsConfiguration) units);
    }
}
