package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * A function that combines a station, a time and an UnitsConfiguration
 */
final class StationUnitsCurrentMapper implements io.reactivex.functions.Function {

    private final long timestamp;

    private StationUnitsCurrentMapper(WeatherInteractor repository, Station station,
                                      long timestamp) {

        this.repository = repository;
        this.station = station;
        this.timestamp = timestamp;
    }

    private final Station station;

    private final WeatherInteractor repository;

    /**
     * Creates a StationUnitsCurrentMapper by the given station and timestamp
     *
     * @param station    the station for the mapper
     * @param timestamp  the time to use
     * @param repository the WeatherInteractor to use
     * @return an instance of StationUnitsCurrentMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherInteractor repository, Station station, long timestamp) {
        return new StationUnitsCurrentMapper(repository, station, timestamp);
    }

    /**
     * The timestamp was captured at creation, so every units value handled later is paired with
     * that same time. The input must be a UnitsConfiguration, or the cast throws.
     */
    @Override
    public Object apply(Object units) throws Exception {
        return WeatherInteractor
                .loadHourlyForecast(repository, station, timestamp, (UnitsConfiguration) units);
    }
}
