package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * A function that combines an UnitsConfiguration with a station
 */
final class StationUnitsMapper implements c.a.d.g {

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
    public static c.a.d.g of(Station station) {
        return new StationUnitsMapper(station);
    }

    /**
     * Only the station is bound, and no repository is passed to buildStationUnits. Input that is
     * not a UnitsConfiguration throws.
     */
    @Override
    public Object a(Object units) throws Exception {
        return WeatherRepository2.buildStationUnits(station, (UnitsConfiguration) units);
    }
}
