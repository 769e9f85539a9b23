/*
 * Maps each upstream List through WeatherRepositoryImpl.toStationListResponse, passing the Station
 * and UnitsConfiguration captured at creation. StationResponseMapper does the same for a single
 * WeatherObservation; the payload type decides which one fits, and a mismatch fails the cast in
 * apply.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class StationListResponseMapper implements Function {
    private final UnitsConfiguration configuration;
    private final Station station;

    private StationListResponseMapper(Station station, UnitsConfiguration configuration) {
        this.configuration = configuration;
        this.station = station;
    }

    public static Function create(Station station, UnitsConfiguration configuration) {
        return new StationListResponseMapper(station, configuration);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.toStationListResponse(station, configuration, (List) payload);
    }
}
