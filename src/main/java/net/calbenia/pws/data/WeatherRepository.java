package net.calbenia.pws.data;

import c.a.b_2;
import c.a.j_2;
import c.a.w;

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

public class WeatherRepository implements net.calbenia.pws.domain.WeatherRepository {
    final LocalDataStore localStore;
    final WeatherApiRepository remoteStore;
    /**
     * Used only to read the stored auth token in fetchRemote. All other cached data goes through
     * localStore.
     */
    private final SharedPrefsStore prefsStore;

    public WeatherRepository(final LocalDataStore localStore,
                             final WeatherApiRepository remoteStore,
                             SharedPrefsStore prefsStore) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.prefsStore = prefsStore;
    }

    @Override
    public b_2 saveAlert(final Alert alert) {
        return remoteStore.saveAlert(alert);
    }

    @Override
    public b_2 saveStation(final Station station, final Station.StationType stationType) {
        return localStore.updateStation(station, stationType);
    }

    @Override
    public j_2<List<Station>> observeStationsFor(final Station.StationType stationType) {
        return localStore.loadStations(stationType);
    }

    @Override
    public w<List<Station>> getStations() {
        return remoteStore.getStations()
                .a((List<Station> stations) -> localStore.saveStations(stations).b().a(stations))
                .a((List<Station> stations) -> e.a.a_2.a("Updated stations count %d", stations.size()));
    }

    @Override
    public w<ImageLinks> fetchRemote(final Advertising.AdvertisingZone zone) {
        e.a.a_2.a("Fetch ad to show");
        // Cached ads are tried first. The age limit of 86,400,000 ms is 24 × 60 × 60 × 1000. With
        // no saved update time the age is the whole clock value, so the cache counts as stale.
        // Otherwise ads are fetched with the stored access token and saved. deleteStationById then
        // records the current time as AD_UPDATE_TIME, which the next call checks.
        return localStore.loadSensorResponses(zone)
                // cached ads are used while they are at most one day old
                .a((List<ImageLinks> ads) -> localStore.loadLastUpdateTime()
                        .a((Long updateTime) -> System.currentTimeMillis() - updateTime <= 86400000L)
                        .g(updateTime -> ads))
                .c(prefsStore.observeUser()
                        .a((AuthToken authToken) -> remoteStore.fetchAds(authToken.accessToken, zone)
                                .a((List<ImageLinks> ads) -> localStore.saveSensorResponses(ads, zone)
                                        .b(localStore.deleteStationById(System.currentTimeMillis()))
                                        .b()
                                        .a(ads))
                                .c()))
                .a((List<ImageLinks> ads) -> localStore.countStations()
                        .g(lastIndex -> new android.support.v4.f.i<>(ads, lastIndex))
                        .a((android.support.v4.f.i<List<ImageLinks>, Integer> indexedAds) -> localStore.loadLastStationId()
                                .g(changeTime -> {
                                    // The index comes from LAST_AD_INDEX and changeTime from
                                    // AD_CHANGE_TIME. Both read as 0 when never saved, so the
                                    // first call always counts as due. It moves to index 1, or
                                    // stays at 0 when there is a single ad.
                                    int index = indexedAds.b;
                                    List<ImageLinks> cachedAds = indexedAds.a;
                                    // When no switch is due, the old change time is kept, so the
                                    // 30 minutes (1,800,000 ms) count from the last switch rather
                                    // than from this call.
                                    long lastChangeTime = changeTime;
                                    // switch to the next ad every 30 minutes, wrapping around at the end
                                    if (System.currentTimeMillis() - changeTime >= 1800000L) {
                                        index++;
                                        // With 3 ads, index 2 becomes 3 and wraps back to 0.
                                        index = index >= cachedAds.size() ? 0 : index;
                                        lastChangeTime = System.currentTimeMillis();
                                    }
                                    // Index and change time travel together so the next step can
                                    // write both back. They are rewritten even when unchanged.
                                    return new Triple<>(index, ads, lastChangeTime);
                                })))
                .e(selection -> localStore.loadStationById(selection.first)
                        .b(localStore.loadStationByKey(selection.third))
                        .a(selection))
                .e(selection -> selection.second.get(selection.first));
    }

    @Override
    public w<List<Alert>> getAlerts(Station station) {
        return remoteStore.fetchStationInfo(station)
                .e(responses -> Alert.fromResponses(responses));
    }

    @Override
    public w<StationSettings> getStationDetail(final Station station, final UnitsConfiguration configuration) {
        // The response is cached under the station id before conversion. getForecast writes the
        // same entry, and observeStationDetail and observeForecast both read it.
        return remoteStore.fetchStationData(station, configuration)
                .a((WeatherObservation response) -> localStore.saveStationResponse(station.getId(), response)
                        .b()
                        .a(response))
                .e(response -> response.toStationSettings(station, configuration));
    }

    @Override
    public w<List<AlertField>> getAlertFields(final UnitsConfiguration configuration) {
        return remoteStore.fetchForecastSummaries()
                .e(responses -> AlertField.fromResponses(responses, configuration));
    }

    @Override
    public b_2 deleteAlert(Alert alert) {
        return remoteStore.deleteAlert(alert);
    }

    @Override
    public j_2<Station> observeStation(final Station.StationType type) {
        return localStore.loadStation(type);
    }

    @Override
    public w<List<Alert>> getAllAlerts() {
        return remoteStore.fetchCurrentWeather()
                .e(responses -> Alert.fromResponsesWithStation(responses));
    }

    @Override
    public w<HourlyForecast> getHourlyForecast(final Station station, final UnitsConfiguration configuration) {
        // Entries are cached under the station id before conversion, so observeHourlyForecast can
        // rebuild the forecast without fetching.
        return remoteStore.fetchStationForecasts(station, configuration)
                .a((List<HourlyForecastEntry> forecasts) -> localStore.saveParameters(station.getId(), forecasts)
                        .b()
                        .a(forecasts))
                .e(forecasts -> HourlyForecastEntry.toHourlyForecast(station, forecasts, configuration));
    }

    @Override
    public b_2 updateAlert(Alert alert) {
        return remoteStore.deleteAlerts(alert);
    }

    @Override
    public b_2 deleteStation(final Station.StationType type) {
        return localStore.deleteStation(type);
    }

    @Override
    public j_2<StationSettings> observeStationDetail(final Station station, final UnitsConfiguration configuration) {
        // Reads only what getStationDetail or getForecast last saved for this station. Nothing is
        // fetched here.
        return localStore.loadStationResponse(station.getId())
                .g(response -> response.toStationSettings(station, configuration));
    }

    @Override
    public j_2<HourlyForecast> observeHourlyForecast(final Station station, final UnitsConfiguration configuration) {
        return localStore.loadParameters(station.getId())
                .g(forecasts -> HourlyForecastEntry.toHourlyForecast(station, forecasts, configuration));
    }

    @Override
    public w<CurrentConditions> getForecast(final Station station, final UnitsConfiguration configuration) {
        return remoteStore.fetchStationData(station, configuration)
                .a((WeatherObservation response) -> localStore.saveStationResponse(station.getId(), response)
                        .b()
                        .a(response))
                .e(response -> response.toDailySummary(station, configuration));
    }

    @Override
    public j_2<CurrentConditions> observeForecast(final Station station, final UnitsConfiguration configuration) {
        // Shares the cached entry with observeStationDetail and only converts it differently.
        return localStore.loadStationResponse(station.getId())
                .g(response -> response.toDailySummary(station, configuration));
    }
}
