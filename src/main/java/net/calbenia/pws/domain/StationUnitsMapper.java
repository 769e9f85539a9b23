package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * A function that combines an UnitsConfiguration with a station
 */
final class StationUnitsMapper implements io.reactivex.functions.Function {

    private StationUnitsMapper(Station station) {
        this.station = station;
    }

    private final Station station;

    /**
     * Creates a StationUnitsMapper for the given station
     *
     * @param station the station to use
     * @return an instance of StationUnitsMapper
     */
    public static io.reactivex.functions.Function of(Station station) {
        return new StationUnitsMapper(station);
    }

    /**
     * Only the station is bound, and no repository is passed to emptyForecastSingle. Input that is
     * not a UnitsConfiguration throws.
     */
    @Override
    public Object apply(Object units) throws Exception {
        return WeatherInteractor.emptyForecastSingle(station, (UnitsConfiguration) units);
    }
}
