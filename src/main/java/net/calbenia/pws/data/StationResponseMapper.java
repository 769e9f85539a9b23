/*
 * Maps each upstream WeatherObservation through WeatherRepositoryImpl.toStationResponse with the
 * Station and UnitsConfiguration captured at creation. It holds no repository instance;
 * StationListResponseMapper covers the List payload case with toStationListResponse, and a payload
 * of the wrong type fails the cast in apply.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.data.entity.response.WeatherObservation;

final class StationResponseMapper implements Function {
    private final UnitsConfiguration configuration;
    private final Station station;

    private StationResponseMapper(Station station, UnitsConfiguration configuration) {
        this.configuration = configuration;
        this.station = station;
    }

    public static Function create(Station station, UnitsConfiguration configuration) {
        return new StationResponseMapper(station, configuration);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.toStationResponse(station, configuration, (WeatherObservation) payload);
    }
}
