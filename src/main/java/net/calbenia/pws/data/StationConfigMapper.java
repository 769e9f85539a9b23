/*
 * Maps each upstream WeatherObservation through WeatherRepositoryImpl.toStationConfig, supplying
 * the Station and UnitsConfiguration captured at creation. No repository instance is held, because
 * the static call takes only these two values and the observation. StationListConfigMapper does
 * the same for a List payload through toStationConfigs.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.data.entity.response.WeatherObservation;

final class StationConfigMapper implements Function {
    private final UnitsConfiguration configuration;
    private final Station station;

    private StationConfigMapper(Station station, UnitsConfiguration configuration) {
        this.configuration = configuration;
        this.station = station;
    }

    public static Function create(Station station, UnitsConfiguration configuration) {
        return new StationConfigMapper(station, configuration);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.toStationConfig(station, configuration, (WeatherObservation) payload);
    }
}
