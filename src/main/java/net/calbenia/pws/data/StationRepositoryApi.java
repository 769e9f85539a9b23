package net.calbenia.pws.data;

import c.a.j_2;

import java.util.List;

import net.calbenia.pws.data.entity.response.HourlyForecastEntry;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.entity.response.WeatherObservation;
import net.calbenia.pws.data.network.Advertising.AdvertisingZone;
import net.calbenia.pws.domain.entity.Station;

/**
 * Persistence contract for stations, cached responses, forecast parameters and image links.
 */
public interface StationRepositoryApi {

    j_2<Station> loadStation(Station.StationType type);

    j_2<Integer> countStations();

    j_2<Long> loadLastStationId();

    c.a.b_2 saveStationId(long id);

    c.a.b_2 saveStationIndex(int index);

    c.a.b_2 saveStations(List<Station> stations);

    /**
     * Responses are keyed by string, so loadStationResponse must be given the same key to read one
     * back.
     */
    c.a.b_2 saveStationResponse(String key, WeatherObservation response);

    c.a.b_2 saveStation(Station station, Station.StationType type);

    c.a.b_2 deleteStation(Station.StationType type);

    c.a.b_2 deleteStationById(long id);

    j_2<WeatherObservation> loadStationResponse(String key);

    j_2<Long> loadLastUpdateTime();

    /**
     * saveParameters and loadParameters share string keys in the same way.
     */
    c.a.b_2 saveParameters(String key, List<HourlyForecastEntry> parameters);

    /**
     * Overload of saveStation that takes image links and a zone, not a Station.
     */
    c.a.b_2 saveStation(List<ImageLinks> links, AdvertisingZone zone);

    j_2<List<ImageLinks>> loadImageLinks(AdvertisingZone zone);

    j_2<List<HourlyForecastEntry>> loadParameters(String key);

    j_2<List<Station>> loadStations(Station.StationType type);

}
