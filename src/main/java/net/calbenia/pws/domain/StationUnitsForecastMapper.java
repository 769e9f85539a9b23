package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Binds a repository, a station and a timestamp when created. A later units value then completes
 * the call to observeHourlyForecastFor. The timestamp is fixed at creation, not at the time each
 * value arrives.
 */
final class StationUnitsForecastMapper implements io.reactivex.functions.Function {

    private final long timestamp;

    private StationUnitsForecastMapper(WeatherInteractor repository, Station station, long timestamp) {
        this.repository = repository;
        this.station = station;
        this.timestamp = timestamp;
    }

    private final Station station;

    private final WeatherInteractor repository;

    /**
     * Creates a StationUnitsForecastMapper for the given repository, station and time
     *
     * @param timestamp  the time to use
     * @param repository the WeatherInteractor to use
     * @param station    the station to use
     * @return an instance of StationUnitsForecastMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherInteractor repository,
            Station station,
            long timestamp) {
        return new StationUnitsForecastMapper(repository, station, timestamp);
    }

    @Override
    public Object apply(Object units) throws Exception {
        return WeatherInteractor
                .observeHourlyForecastFor(repository, station, timestamp, (UnitsConfiguration) units);
    }
}
