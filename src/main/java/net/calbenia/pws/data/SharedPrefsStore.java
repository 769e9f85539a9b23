/*
 * Caches the app's state in one SharedPreferences file, mostly as Gson JSON strings and a few raw
 * ints and longs: stations, forecasts, current conditions, ads, filter state, user, units settings
 * and the auth token. Most writes are Completables that serialize and commit synchronously only
 * when subscribed; saveToken, clearToken and refresh write at once on the caller's thread. Reads
 * wrap the stored string in toOptional, so an absent key becomes an empty Maybe and a present one
 * is parsed back with the same Gson and, for lists, the same Type token. Keys for forecasts and
 * conditions are suffixed with the station id, and refresh wipes every key at once.
 */
package net.calbenia.pws.data;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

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
 * Every write here uses commit() rather than apply(), so it blocks until the file is written; the
 * annotation silences the lint warning about that choice.
 */
@SuppressLint("ApplySharedPref")
public class SharedPrefsStore implements LocalDataStore, ForecastRefresher, SettingsRepository, UserStore, LocationRepository {
    /**
     * Generic types are erased at runtime, so Gson needs these tokens to read and write lists with
     * the right element class; each list's save and load must pass the same token.
     */
    static final Type stationsListType
            = new com.google.gson.reflect.TypeToken<List<Station>>() {}.getType();

    static final Type hourlyListType
            = new com.google.gson.reflect.TypeToken<List<HourlyForecastEntry>>() {}.getType();

    static final Type adListType
            = new com.google.gson.reflect.TypeToken<List<ImageLinks>>() {}.getType();

    /**
     * Key of the string that overrides the radar image service's address (DEFAULT_RADAR_URL), so
     * runs and tests can point the radar at another server.
     */
    public static final String KEY_RADAR_URL = "radar_url";

    /**
     * Returned by getRadarUrl when KEY_RADAR_URL has never been stored.
     */
    static final String DEFAULT_RADAR_URL = "http://api.wunderground.com/api/YOUR_API_KEY/";

    /**
     * The single store behind every key; refresh clears all of it.
     */
    final SharedPreferences preferences;
    /**
     * Serializes every object value and parses it back, so the stored JSON depends on this
     * instance's settings.
     */
    final com.google.gson.Gson gson;

    public SharedPrefsStore(SharedPreferences preferences, com.google.gson.Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    // Emits the value, or completes empty when it is null
    private <A> Maybe<A> toOptional(A value) {
        // The value is taken when toOptional is called, not at subscription, so resubscribing
        // replays that same value even after the preference changes.
        return Maybe.defer(() -> value != null ? Maybe.just(value) : Maybe.<A>empty());
    }

    /**
     * Maps WEATHER and SOIL to their own key, so one chosen station of each type is kept; any
     * other type yields null.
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
    public Completable saveAdIndex(final int index) {
        // Stored as a raw int, not JSON; loadAdIndex reads it back with default 0.
        return Completable.fromAction(() -> {
            preferences.edit()
                    .putInt("com.precisionweathersolutions.pws.LAST_AD_INDEX", index)
                    .commit();
        });
    }

    @Override
    public Completable saveAdChangeTime(final long time) {
        return Completable.fromAction(() -> {
            preferences.edit()
                    .putLong("com.precisionweathersolutions.pws.AD_CHANGE_TIME", time)
                    .commit();
        });
    }

    @Override
    public Completable saveForecast(final String stationId, final List<HourlyForecastEntry> params) {
        return Completable.fromAction(() -> {
            // The key is the prefix plus the raw station id, e.g. id "ABC" gives
            // "...HOURLY_FORECASTABC", so each station's forecast is cached separately.
            final String json = gson.toJson(params, hourlyListType);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.HOURLY_FORECAST" + stationId, json)
                    .commit();
        });
    }

    @Override
    public Completable saveStationResponse(final String stationId, final WeatherObservation response) {
        return Completable.fromAction(() -> {
            // No Type is passed, so Gson serializes using the object's runtime class.
            final String json = gson.toJson(response);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.CURRENT_CONDITIONS" + stationId, json)
                    .commit();
        });
    }

    @Override
    public Completable saveStations(final List<Station> stations) {
        return Completable.fromAction(() -> {
            // The whole list is replaced in one string; loadStations later filters it by type.
            final String json = gson.toJson(stations, stationsListType);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.USER_STATIONS", json)
                    .commit();
        });
    }

    @Override
    public Completable saveAds(final List<ImageLinks> response, final Advertising.AdvertisingZone zone) {
        return Completable.fromAction(() -> {
            final String json = gson.toJson(response, adListType);
            // Every zone other than WEATHER shares the agronomy key. loadAds uses the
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
    public Completable saveFilterState(final FilterState state) {
        return Completable.fromAction(() -> {
            final String json = gson.toJson(state);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.FILTER_STATE", json)
                    .commit();
        });
    }

    @Override
    public Completable updateStation(final Station station, final Station.StationType stationType) {
        return Completable.fromAction(() -> {
            // Logs the type and station name before writing, matching the restore log in
            // loadStation.
            timber.log.Timber.d("Saving station type %s | %s", stationType.toString(), station.getName());
            // The chosen station is stored under its per-type key, apart from the USER_STATIONS
            // list, so the two can differ.
            final String json = gson.toJson(station, Station.class);
            preferences.edit()
                    .putString(stationKey(stationType), json)
                    .commit();
        });
    }

    @Override
    public Completable saveUser(final EntityFilter user) {
        return Completable.fromAction(() -> {
            final String json = gson.toJson(user);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.CURRENT_USER", json)
                    .commit();
        });
    }

    @Override
    public Completable saveUnitsConfiguration(final UnitsConfiguration configuration) {
        return Completable.fromAction(() -> {
            final String json = gson.toJson(configuration);
            preferences.edit()
                    .putString("com.precisionweathersolutions.pws.SETTINGS_UNITS", json)
                    .commit();
        });
    }

    @Override
    public Maybe<AuthToken> observeToken() {
        // Null until saveToken has run, and again after clearToken or refresh.
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.AUTH_TOKEN", null))
                .map((String json) -> gson.fromJson(json, AuthToken.class));
    }

    @Override
    public Maybe<WeatherObservation> loadStationResponse(String stationId) {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.CURRENT_CONDITIONS" + stationId, null))
                .map((String json) -> gson.fromJson(json, WeatherObservation.class));
    }

    @Override
    public Maybe<List<ImageLinks>> loadAds(final Advertising.AdvertisingZone zone) {
        // Same mapping as saveAds: WEATHER reads the weather key, and any other zone, null
        // included, reads the agronomy key.
        final String key = zone == Advertising.AdvertisingZone.WEATHER
                ? "com.precisionweathersolutions.pws.ADS_WEATHER"
                : "com.precisionweathersolutions.pws.ADS_AGRONOMY";
        return toOptional(preferences.getString(key, null))
                .map((String json) -> (List<ImageLinks>) gson.fromJson(json, adListType));
    }

    @Override
    public Maybe<List<Station>> loadStations(final Station.StationType type) {
        // Keeps stations whose getType() equals type.getValue(). Because toList runs on the
        // flattened stream, this always emits a list: if the key is missing, the empty Maybe
        // flattens to nothing and toList emits [], and no matches also gives [].
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.USER_STATIONS", null))
                .map((String json) -> (List<Station>) gson.fromJson(json, stationsListType))
                .flattenAsObservable((List<Station> stations) -> stations)
                .filter((Station station) -> station.getType().equals(type.getValue()))
                .toList()
                .toMaybe();
    }

    @Override
    public void saveToken(AuthToken authToken) {
        // Unlike the Completable writers, this serializes and commits immediately on the calling
        // thread.
        final String json = gson.toJson(authToken);
        preferences.edit()
                .putString("com.precisionweathersolutions.pws.AUTH_TOKEN", json)
                .commit();
    }

    @Override
    public Single<Boolean> isLoggedIn() {
        // Checks only that the token key exists, read at subscription; its content is not parsed
        // or checked.
        return Single.fromCallable(() -> preferences.contains("com.precisionweathersolutions.pws.AUTH_TOKEN"));
    }

    @Override
    public Maybe<List<HourlyForecastEntry>> loadForecast(String stationId) {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.HOURLY_FORECAST" + stationId, null))
                .map((String json) -> (List<HourlyForecastEntry>) gson.fromJson(json, hourlyListType));
    }

    @Override
    public Maybe<Station> loadStation(final Station.StationType type) {
        // Reads the same per-type key that updateStation writes and deleteStation removes, and
        // logs the restored name on success.
        return toOptional(preferences.getString(stationKey(type), null))
                .map((String json) -> gson.fromJson(json, Station.class))
                .doOnSuccess((Station station) -> timber.log.Timber.d("Restoring station type %s | %s", type.toString(), station.getName()));
    }

    @Override
    public Completable saveAdUpdateTime(final long time) {
        return Completable.fromAction(() -> {
            preferences.edit()
                    .putLong("com.precisionweathersolutions.pws.AD_UPDATE_TIME", time)
                    .commit();
        });
    }

    @Override
    public void clearToken() {
        // Removes only the token, so isLoggedIn reports false while cached data stays.
        preferences.edit()
                .remove("com.precisionweathersolutions.pws.AUTH_TOKEN")
                .commit();
    }

    @Override
    public Completable deleteStation(final Station.StationType type) {
        return Completable.fromAction(() -> {
            timber.log.Timber.d("Removing station type: %s", type.toString());
            // Removes only this type's chosen station; the USER_STATIONS list is untouched.
            preferences.edit()
                    .remove(stationKey(type))
                    .commit();
        });
    }

    @Override
    public Maybe<UnitsConfiguration> getUnitsConfiguration() {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.SETTINGS_UNITS", null))
                .map((String json) -> gson.fromJson(json, UnitsConfiguration.class));
    }

    @Override
    public void refresh() {
        // Clears every key, token, settings, caches and ad state included, so later loads complete
        // empty and loadAdIndex falls back to 0.
        preferences.edit()
                .clear()
                .commit();
    }

    @Override
    public Maybe<EntityFilter> observeUser() {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.CURRENT_USER", null))
                .map((String json) -> gson.fromJson(json, EntityFilter.class));
    }

    @Override
    public Maybe<FilterState> getFilterState() {
        return toOptional(preferences.getString("com.precisionweathersolutions.pws.FILTER_STATE", null))
                .map((String json) -> gson.fromJson(json, FilterState.class));
    }

    @Override
    public String getRadarUrl() {
        // Returns the stored override when present, else DEFAULT_RADAR_URL; it reads
        // synchronously, not through Rx.
        return preferences.getString(KEY_RADAR_URL, DEFAULT_RADAR_URL);
    }

    @Override
    public Maybe<Integer> loadAdIndex() {
        // getInt returns a primitive, so the boxed value is never null and this always emits, 0
        // when nothing was saved, never completing empty.
        return toOptional(preferences.getInt("com.precisionweathersolutions.pws.LAST_AD_INDEX", 0));
    }

    @Override
    public Maybe<Long> loadAdChangeTime() {
        // Like loadAdIndex, this always emits, giving 0L when saveAdChangeTime has never run.
        return toOptional(preferences.getLong("com.precisionweathersolutions.pws.AD_CHANGE_TIME", 0L));
    }

    @Override
    public Maybe<Long> loadAdUpdateTime() {
        // Always emits; 0L means no update time has been stored since install or the last refresh.
        return toOptional(preferences.getLong("com.precisionweathersolutions.pws.AD_UPDATE_TIME", 0L));
    }
}
