/*
 * Declares the app's local cache as RxJava streams. Each load returns a Maybe, so callers must
 * handle an empty result, and each save, update or delete returns a Completable. Stations are kept
 * per station type, and station data and hourly forecasts under a string key. Ads are kept per
 * advertising zone, along with an ad index and change and update times that WeatherRepositoryImpl
 * uses to rotate and expire them.
 */
package net.calbenia.pws.data;

import io.reactivex.Maybe;

import java.util.List;

import net.calbenia.pws.data.entity.response.HourlyForecastEntry;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.entity.response.WeatherObservation;
import net.calbenia.pws.data.network.Advertising.AdvertisingZone;
import net.calbenia.pws.domain.entity.Station;

public interface LocalDataStore {

    Maybe<Station> loadStation(Station.StationType type);

    Maybe<Integer> loadAdIndex();

    Maybe<Long> loadAdChangeTime();

    io.reactivex.Completable saveAdChangeTime(long time);

    io.reactivex.Completable saveAdIndex(int index);

    io.reactivex.Completable saveStations(List<Station> stations);

    io.reactivex.Completable saveStationResponse(String key, WeatherObservation response);

    io.reactivex.Completable updateStation(Station station, Station.StationType type);

    io.reactivex.Completable deleteStation(Station.StationType type);

    io.reactivex.Completable saveAdUpdateTime(long time);

    /**
     * WeatherRepositoryImpl uses the station id as the key here, the same key it passes to
     * saveStationResponse.
     */
    Maybe<WeatherObservation> loadStationResponse(String key);

    Maybe<Long> loadAdUpdateTime();

    /**
     * saveForecast and loadForecast share string keys in the same way.
     */
    io.reactivex.Completable saveForecast(String key, List<HourlyForecastEntry> forecast);

    /**
     * Saves image links under their zone.
     */
    io.reactivex.Completable saveAds(List<ImageLinks> links, AdvertisingZone zone);

    Maybe<List<ImageLinks>> loadAds(AdvertisingZone zone);

    Maybe<List<HourlyForecastEntry>> loadForecast(String key);

    Maybe<List<Station>> loadStations(Station.StationType type);

}
