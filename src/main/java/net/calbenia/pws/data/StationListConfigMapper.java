/*
 * Maps an upstream List through WeatherRepositoryImpl.toStationConfigs with the Station and
 * UnitsConfiguration bound at creation. StationConfigMapper does the same with a single
 * WeatherObservation and toStationConfig; choosing the one that doesn't match the stream's item
 * type fails with a ClassCastException at the cast in apply.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class StationListConfigMapper implements Function {
    private final UnitsConfiguration configuration;
    private final Station station;

    private StationListConfigMapper(Station station, UnitsConfiguration configuration) {
        this.configuration = configuration;
        this.station = station;
    }

    public static Function create(Station station, UnitsConfiguration configuration) {
        return new StationListConfigMapper(station, configuration);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.toStationConfigs(station, configuration, (List) payload);
    }

}
