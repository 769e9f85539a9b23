package net.calbenia.pws.domain;

import java.util.concurrent.Callable;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * A callable that combines a station and a UnitsConfiguration
 */
final class StationUnitsCallable implements Callable<Object> {

    private final Station station;

    private final UnitsConfiguration units;

    private StationUnitsCallable(Station station, UnitsConfiguration units) {
        this.station = station;
        this.units = units;
    }

    /**
     * Creates a StationUnitsCallable from the given station and units
     *
     * @param station the station to use
     * @param units   the units to use
     * @return an instance of StationUnitsCallable
     */
    public static Callable<Object> of(Station station, UnitsConfiguration units) {
        return new StationUnitsCallable(station, units);
    }

    /**
     * The station and units are fixed at creation, so createEmptyForecast runs later with those same
     * references. Nothing is fetched until call() runs.
     */
    @Override
    public Object call() throws Exception {
        return WeatherInteractor.createEmptyForecast(station, units);
    }
}
