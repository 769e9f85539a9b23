/*
 * Implements the domain weather repository over three sources: the backend API, the local cache
 * and the stored auth token. Fetches of stations, station data and hourly forecasts write the
 * result to the cache before mapping it to domain objects, and onErrorComplete drops a failed
 * write so the fetched value still reaches the caller. The observe methods read those entries back
 * by station id or type without using the network. Alert calls go straight to the API, and
 * fetchRemote picks and rotates an ad that is either cached or freshly fetched.
 */
package net.calbenia.pws.data;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import net.calbenia.pws.data.entity.AuthToken;
import net.calbenia.pws.data.entity.response.HourlyForecastEntry;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.entity.response.WeatherObservation;
import net.calbenia.pws.data.network.Advertising;
import net.calbenia.pws.data.network.WeatherApiRepository;
import net.calbenia.pws.data.adapter.Triple;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public class WeatherRepositoryImpl implements net.calbenia.pws.domain.WeatherRepository {
    final LocalDataStore localStore;
    final WeatherApiRepository remoteStore;
    /**
     * Only fetchRemote reads it, for the token whose source selects which ads the backend returns.
     */
    private final SharedPrefsStore prefsStore;

    public WeatherRepositoryImpl(final LocalDataStore localStore,
                             final WeatherApiRepository remoteStore,
                             SharedPrefsStore prefsStore) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.prefsStore = prefsStore;
    }

    @Override
    public Completable saveAlert(final Alert alert) {
        return remoteStore.saveAlert(alert);
    }

    /**
     * A chosen station is kept only in the local cache, per station type, and observeStation reads
     * it back.
     */
    @Override
    public Completable saveStation(final Station station, final Station.StationType stationType) {
        return localStore.updateStation(station, stationType);
    }

    @Override
    public Maybe<List<Station>> observeStationsFor(final Station.StationType stationType) {
        return localStore.loadStations(stationType);
    }

    @Override
    public Single<List<Station>> getStations() {
        // Only a failed fetch makes this Single fail; a failed save is dropped, and the fetched
        // list is still emitted and its size logged.
        return remoteStore.getStations()
                .flatMap((List<Station> stations) -> localStore.saveStations(stations).onErrorComplete().toSingleDefault(stations))
                .doOnSuccess((List<Station> stations) -> timber.log.Timber.d("Updated stations count %d", stations.size()));
    }

    @Override
    public Single<ImageLinks> fetchRemote(final Advertising.AdvertisingZone zone) {
        timber.log.Timber.d("Fetch ad to show");
        // Cached ads are tried first. The age limit of 86,400,000 ms is 24 × 60 × 60 × 1000. With
        // no saved update time the age is the whole clock value, so the cache counts as stale.
        // Otherwise ads are fetched for the stored token's source and saved. saveAdUpdateTime then
        // records the current time as AD_UPDATE_TIME, which the next call checks.
        return localStore.loadAds(zone)
                // cached ads are used while they are at most one day old
                .flatMap((List<ImageLinks> ads) -> localStore.loadAdUpdateTime()
                        .filter((Long updateTime) -> System.currentTimeMillis() - updateTime <= 86400000L)
                        .map(updateTime -> ads))
                .switchIfEmpty(prefsStore.observeToken()
                        .flatMap((AuthToken authToken) -> remoteStore.fetchAds(authToken.source, zone)
                                .flatMap((List<ImageLinks> ads) -> localStore.saveAds(ads, zone)
                                        .andThen(localStore.saveAdUpdateTime(System.currentTimeMillis()))
                                        .onErrorComplete()
                                        .toSingleDefault(ads))
                                .toMaybe()))
                .flatMap((List<ImageLinks> ads) -> localStore.loadAdIndex()
                        .map(lastIndex -> new android.support.v4.util.Pair<>(ads, lastIndex))
                        .flatMap((android.support.v4.util.Pair<List<ImageLinks>, Integer> indexedAds) -> localStore.loadAdChangeTime()
                                .map(changeTime -> {
                                    // loadAdIndex and loadAdChangeTime both need a stored value:
                                    // if either Maybe is empty the chain is empty, and
                                    // flatMapSingle then signals NoSuchElementException instead of
                                    // an ad.
                                    int index = indexedAds.second;
                                    List<ImageLinks> cachedAds = indexedAds.first;
                                    // Stays at the stored time unless a switch happens, so the
                                    // half-hour window runs from the last switch, not from the
                                    // last call.
                                    long lastChangeTime = changeTime;
                                    // switch to the next ad every 30 minutes, wrapping around at the end
                                    if (System.currentTimeMillis() - changeTime >= 1800000L) {
                                        index++;
                                        index = index >= cachedAds.size() ? 0 : index;
                                        lastChangeTime = System.currentTimeMillis();
                                    }
                                    // Also wraps when no switch is due, for a list that shrank
                                    // after a refetch: stored index 4 with only 2 ads gives 0. An
                                    // empty list gives 0 too, and get(0) later fails the Single
                                    // with IndexOutOfBoundsException.
                                    index = index >= cachedAds.size() ? 0 : index;
                                    // The Triple holds the index, the ads and the change time;
                                    // both numbers are saved before the ad at that index is
                                    // returned, so the next call continues from them.
                                    return new Triple<>(index, ads, lastChangeTime);
                                })))
                .flatMapSingle(selection -> localStore.saveAdIndex(selection.first)
                        .andThen(localStore.saveAdChangeTime(selection.third))
                        .toSingleDefault(selection))
                .map(selection -> selection.second.get(selection.first));
    }

    @Override
    public Single<List<Alert>> getAlerts(Station station) {
        return remoteStore.fetchStationInfo(station)
                .map(responses -> Alert.fromResponses(responses));
    }

    /**
     * getStationDetail and getForecast fetch the same station data and cache it under the station
     * id; they differ only in mapping it to settings or to current conditions.
     */
    @Override
    public Single<StationSettings> getStationDetail(final Station station, final UnitsConfiguration configuration) {
        return remoteStore.fetchStationData(station, configuration)
                .flatMap((WeatherObservation response) -> localStore.saveStationResponse(station.getId(), response)
                        .onErrorComplete()
                        .toSingleDefault(response))
                .map(response -> response.toWeatherData(station, configuration));
    }

    @Override
    public Single<List<AlertField>> getAlertFields(final UnitsConfiguration configuration) {
        return remoteStore.fetchForecastSummaries()
                .map(responses -> AlertField.fromResponses(responses, configuration));
    }

    @Override
    public Completable deleteAlert(Alert alert) {
        return remoteStore.deleteAlert(alert);
    }

    @Override
    public Maybe<Station> observeStation(final Station.StationType type) {
        return localStore.loadStation(type);
    }

    @Override
    public Single<List<Alert>> getAllAlerts() {
        return remoteStore.fetchCurrentWeather()
                .map(responses -> Alert.fromResponsesWithStation(responses));
    }

    /**
     * The raw entries are cached under the station id, so observeHourlyForecast can rebuild the
     * forecast later with whatever units configuration it is given.
     */
    @Override
    public Single<HourlyForecast> getHourlyForecast(final Station station, final UnitsConfiguration configuration) {
        return remoteStore.fetchStationForecasts(station, configuration)
                .flatMap((List<HourlyForecastEntry> forecasts) -> localStore.saveForecast(station.getId(), forecasts)
                        .onErrorComplete()
                        .toSingleDefault(forecasts))
                .map(forecasts -> HourlyForecastEntry.buildHourlyForecast(station, forecasts, configuration));
    }

    @Override
    public Completable updateAlert(Alert alert) {
        return remoteStore.deleteAlerts(alert);
    }

    @Override
    public Completable deleteStation(final Station.StationType type) {
        return localStore.deleteStation(type);
    }

    /**
     * Empty when no station data has been cached for this station id, for example before the first
     * getStationDetail or getForecast call.
     */
    @Override
    public Maybe<StationSettings> observeStationDetail(final Station station, final UnitsConfiguration configuration) {
        return localStore.loadStationResponse(station.getId())
                .map(response -> response.toWeatherData(station, configuration));
    }

    @Override
    public Maybe<HourlyForecast> observeHourlyForecast(final Station station, final UnitsConfiguration configuration) {
        return localStore.loadForecast(station.getId())
                .map(forecasts -> HourlyForecastEntry.buildHourlyForecast(station, forecasts, configuration));
    }

    @Override
    public Single<CurrentConditions> getForecast(final Station station, final UnitsConfiguration configuration) {
        return remoteStore.fetchStationData(station, configuration)
                .flatMap((WeatherObservation response) -> localStore.saveStationResponse(station.getId(), response)
                        .onErrorComplete()
                        .toSingleDefault(response))
                .map(response -> response.toDailySummary(station, configuration));
    }

    /**
     * Reads the same cached response as observeStationDetail, mapped to current conditions instead
     * of settings.
     */
    @Override
    public Maybe<CurrentConditions> observeForecast(final Station station, final UnitsConfiguration configuration) {
        return localStore.loadStationResponse(station.getId())
                .map(response -> response.toDailySummary(station, configuration));
    }
}
