package net.calbenia.pws.data;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import c.a.b_2;
import c.a.j_2;
import c.a.w;

import java.lang.reflect.Type;
import java.util.List;

import net.calbenia.pws.data.entity.AuthToken;
import net.calbenia.pws.data.entity.response.HourlyForecastEntry;
import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.data.entity.response.WeatherObservation;
import net.calbenia.pws.data.network.Advertising;
import net.calbenia.pws.domain.ForecastRefresher;
import net.calbenia.pws.domain.LocationRepository;
import net.calbenia.pws.domain.SettingsRepository;
import net.calbenia.pws.domain.UserStore;
import net.calbenia.pws.domain.entity.EntityFilter;
import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Every write uses commit(), which writes to disk synchronously and returns the result. This
 * annotation silences the lint warning that prefers apply().
 */
@SuppressLint("ApplySharedPref")
public class SharedPrefsStore implements LocalDataStore, ForecastRefresher, SettingsRepository, UserStore, LocationRepository {
    /**
     * Each list is saved and loaded with the same Type object, so the element type matches in both
     * directions.
     */
    static final Type stationsListType
            = new com.google.a.c.a_2<List<Station>>() {}.b();

    static final Type hourlyListType
            = new com.google.a.c.a_2<List<HourlyForecastEntry>>() {}.b();

    static final Type adListType
            = new com.google.a.c.a_2<List<ImageLinks>>() {}.b();

    final SharedPreferences preferences;
    final com.google.a.f gson;

    public SharedPrefsStore(SharedPreferences preferences, com.google.a.f gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    // Emits the value, or completes empty when it is null
    private <A> j_2<A> toOptional(A value) {
        return j_2.a(() -> value != null ? j_2.a(value) : j_2.<A>a());
    }

    /**
     * Only WEATHER and SOIL have a key. Any other type yields null, which updateStation,
     * loadStation and deleteStation pass straight to the preferences.
     */
    final String stationKey(final Station.StationType stationType) {
        final String key;
        switch (stationType) {
            case WEATHER:
                key = "com.precisionweathersolutions.pws.CHOSEN_WEATHER_STATION";
                break;
            case SOIL:
                key = "com.precisionweathersolutions.pws.CHOSEN_SOIL_STATION";
                break;
            default:
                key = null;
                break;
        }
        return key;
    }

    @Override
    public b_2 loadStationById(final int id) {
        return b_2.a(() -> {
            preferences.edit()
                    .putInt("com.precisionweathersolutions.pws.LAST_AD_INDEX", id)
                    .commit();
        });
    }

    @Override
    public b_2 loadStationByKey(final long key) {
        return b_2.a(() -> {
            preferences.edit()
                    .putLong("com.precisionweathersolutions.pws.AD_CHANGE_TIME", key)
                    .commit();
        });
    }

    @Override
    public b_2 saveParameters(final String stationId, final List<HourlyForecastEntry> params) {
        return b_2.a(() -> {
            final String json = gson.a(params, hourlyListType);
            // There is one entry per station. The key is the prefix followed directly by the id,
            // so id "42" gives "...HOURLY_FORECAST42".
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.HOURLY_FORECAST" + stationId, json)
                    .commit();
        });
    }

    @Override
    public b_2 saveStationResponse(final String stationId, final WeatherObservation response) {
        return b_2.a(() -> {
            final String json = gson.a(response);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.CURRENT_CONDITIONS" + stationId, json)
                    .commit();
        });
    }

    @Override
    public b_2 saveStations(final List<Station> stations) {
        return b_2.a(() -> {
            final String json = gson.a(stations, stationsListType);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.USER_STATIONS", json)
                    .commit();
        });
    }

    @Override
    public b_2 saveSensorResponses(final List<ImageLinks> response, final Advertising.AdvertisingZone zone) {
        return b_2.a(() -> {
            final String json = gson.a(response, adListType);
            // Every zone other than WEATHER shares the agronomy key. loadSensorResponses uses the
            // same mapping, so the two must change together.
            final String key = zone == Advertising.AdvertisingZone.WEATHER
                    ? "com.precisionweathersolutions.pws.ADS_WEATHER"
                    : "com.precisionweathersolutions.pws.ADS_AGRONOMY";
            preferences.edit()
                    .putString(key, json)
                    .commit();
        });
    }

    @Override
    public b_2 saveFilterState(final FilterState state) {
        return b_2.a(() -> {
            final String json = gson.a(state);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.FILTER_STATE", json)
                    .commit();
        });
    }

    @Override
    public b_2 updateStation(final Station station, final Station.StationType stationType) {
        return b_2.a(() -> {
            e.a.a_2.a("Saving station type %s | %s", stationType.toString(), station.getName());
            final String json = gson.a(station, Station.class);
            preferences.edit()
                    .putString(stationKey(stationType), json)
                    .commit();
        });
    }

    @Override
    public b_2 saveLocation(final EntityFilter filter) {
        return b_2.a(() -> {
            final String json = gson.a(filter);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.CURRENT_USER", json)
                    .commit();
        });
    }

    @Override
    public b_2 saveUnitsConfiguration(final UnitsConfiguration configuration) {
        return b_2.a(() -> {
            final String json = gson.a(configuration);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.SETTINGS_UNITS", json)
                    .commit();
        });
    }

    @Override
    public j_2<AuthToken> observeUser() {
        // Null until saveUser has run, and again after clearUser or refresh.
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.AUTH_TOKEN", null))
                .g((String json) -> gson.a(json, AuthToken.class));
    }

    @Override
    public j_2<WeatherObservation> loadStationResponse(String stationId) {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.CURRENT_CONDITIONS" + stationId, null))
                .g((String json) -> gson.a(json, WeatherObservation.class));
    }

    @Override
    public j_2<List<ImageLinks>> loadSensorResponses(final Advertising.AdvertisingZone zone) {
        final String key = zone == Advertising.AdvertisingZone.WEATHER
                ? "com.precisionweathersolutions.pws.ADS_WEATHER"
                : "com.precisionweathersolutions.pws.ADS_AGRONOMY";
        return toOptional(preferences.getString(key, null))
                .g((String json) -> (List<ImageLinks>) gson.a(json, adListType));
    }

    @Override
    public j_2<List<Station>> loadStations(final Station.StationType type) {
        // All stations are stored as one list under a single key. The type filter runs on every
        // read and keeps stations whose getType() equals type.getValue().
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.USER_STATIONS", null))
                .g((String json) -> (List<Station>) gson.a(json, stationsListType))
                .b((List<Station> stations) -> stations)
                .b((Station station) -> station.getType().equals(type.getValue()))
                .f()
                .c();
    }

    @Override
    public void saveUser(AuthToken authToken) {
        final String json = gson.a(authToken);
        preferences.edit()
                .putString("com.precisionweathersolutions.pws.AUTH_TOKEN", json)
                .commit();
    }

    @Override
    public w<Boolean> isLoggedIn() {
        // Only checks that the key exists. The stored token is not parsed here.
        return w.c(() -> preferences.contains("com.precisionweathersolutions.pws.AUTH_TOKEN"));
    }

    @Override
    public j_2<List<HourlyForecastEntry>> loadParameters(String stationId) {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.HOURLY_FORECAST" + stationId, null))
                .g((String json) -> (List<HourlyForecastEntry>) gson.a(json, hourlyListType));
    }

    @Override
    public j_2<Station> loadStation(final Station.StationType type) {
        return toOptional(preferences.getString(stationKey(type), null))
                .g((String json) -> gson.a(json, Station.class))
                .b((Station station) -> e.a.a_2.a("Restoring station type %s | %s", type.toString(), station.getName()));
    }

    @Override
    public b_2 deleteStationById(final long id) {
        return b_2.a(() -> {
            preferences.edit()
                    .putLong("com.precisionweathersolutions.pws.AD_UPDATE_TIME", id)
                    .commit();
        });
    }

    @Override
    public void clearUser() {
        preferences.edit()
                .remove("com.precisionweathersolutions.pws.AUTH_TOKEN")
                .commit();
    }

    @Override
    public b_2 deleteStation(final Station.StationType type) {
        return b_2.a(() -> {
            e.a.a_2.a("Removing station type: %s", type.toString());
            preferences.edit()
                    .remove(stationKey(type))
                    .commit();
        });
    }

    @Override
    public j_2<UnitsConfiguration> getUnitsConfiguration() {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.SETTINGS_UNITS", null))
                .g((String json) -> gson.a(json, UnitsConfiguration.class));
    }

    @Override
    public void refresh() {
        preferences.edit()
                .clear()
                .commit();
    }

    @Override
    public j_2<EntityFilter> observeLocation() {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.CURRENT_USER", null))
                .g((String json) -> gson.a(json, EntityFilter.class));
    }

    @Override
    public j_2<FilterState> getFilterState() {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.FILTER_STATE", null))
                .g((String json) -> gson.a(json, FilterState.class));
    }

    @Override
    public j_2<Integer> countStations() {
        // The boxed int is never null, so the non-null branch is always taken. The value is 0 when
        // nothing was saved.
        return toOptional(preferences.getInt("com.precisionweathersolutions.pws.LAST_AD_INDEX", 0));
    }

    @Override
    public j_2<Long> loadLastStationId() {
        // As above, 0 means no ad change time has been saved yet.
        return toOptional(preferences.getLong("com.precisionweathersolutions.pws.AD_CHANGE_TIME", 0L));
    }

    @Override
    public j_2<Long> loadLastUpdateTime() {
        // A 0 here makes the cached ads look far older than a day in fetchRemote.
        return toOptional(preferences.getLong("com.precisionweathersolutions.pws.AD_UPDATE_TIME", 0L));
    }
}
