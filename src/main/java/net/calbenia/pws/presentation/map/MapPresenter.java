/*
 * Presenter for the station map: it turns saved stations into map markers, refreshes a single
 * marker's info on demand and builds radar tile URLs. onCreate must run before loadStations, since
 * it sets the station type that loadStations uses to pick saved stations. Both loading methods
 * pass their Rx chains, with a consumer that calls the view, to BasePresenter's subscribe.
 */
package net.calbenia.pws.presentation.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import com.here.android.mpa.mapping.MapMarker;

import java.util.List;

import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class MapPresenter extends BasePresenter<MapView> {

    /**
     * Set from outside by PresenterMembersInjector, as is unitsUseCase.
     */
    WeatherInteractor stationUseCase;

    SettingsInteractor unitsUseCase;

    /**
     * Null until onCreate runs; loadStations reads it only when its deferred fetch starts.
     */
    Station.StationType stationKey;

    /**
     * Formats nothing itself: the zoom, tile side length and box bounds go straight to
     * buildRadarUrl, and its URL is returned.
     */
    public String formatCoordinates(int zoom, int tileSide, double north, double west, double south, double east) {
        return stationUseCase.buildRadarUrl(zoom, tileSide, north, west, south, east);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The bundle must hold a Station under this key; its type value chooses which saved
        // stations loadStations shows.
        Station station = savedState.getParcelable("com.precisionweathersolutions.pws.station");

        stationKey = Station.StationType.fromValue(station.getType());
    }

    /**
     * A null stationMarker does nothing. A fresh marker is filtered out and defaultIfEmpty puts it
     * back, so the view gets it unchanged; a stale one reaches the view after its info is
     * reloaded.
     */
    public void showMarker(MapMarker mapMarker, StationMarker stationMarker) {
        if (stationMarker != null) {
            // The marker info is reloaded only when it is older than an hour
            subscribe(subscribe(io.reactivex.Single.just(stationMarker)
                    .filter(new io.reactivex.functions.Predicate<StationMarker>() {
                        @Override
                        public boolean test(StationMarker marker) throws Exception {
                            // Example: a marker updated 90 minutes ago gives 5,400,000 ms, above
                            // HOUR_IN_MILLIS (3,600,000), so it passes and is reloaded; one
                            // updated 30 minutes ago gives 1,800,000 and is dropped.
                            return System.currentTimeMillis() - marker.getUpdatedMillis() > DateUtils.HOUR_IN_MILLIS;
                        }
                    })
                    .flatMap(new io.reactivex.functions.Function<StationMarker, MaybeSource<StationMarker>>() {
                        @Override
                        public MaybeSource<StationMarker> apply(StationMarker marker) throws Exception {
                            // The settings are written into this same marker, which the map step
                            // then emits again, so the view gets the updated instance rather than
                            // a new one.
                            return stationUseCase.loadStationUnits(stationMarker.getStation())
                                    .doOnSuccess(new io.reactivex.functions.Consumer<StationSettings>() {

                                        @Override
                                        public void accept(StationSettings stationSettings) throws Exception {
                                            marker.updateInfo(stationSettings);
                                        }
                                    })
                                    .map(new io.reactivex.functions.Function<StationSettings, StationMarker>() {
                                        @Override
                                        public StationMarker apply(StationSettings stationSettings) throws Exception {
                                            return marker;
                                        }
                                    })
                                    .toMaybe();
                        }
                    })
                    .defaultIfEmpty(stationMarker),
                    new io.reactivex.functions.Consumer<StationMarker>() {
                        @Override
                        public void accept(StationMarker marker) throws Exception {
                            view.showMarker(mapMarker, marker);
                        }
                    }), false);
        }
    }

    /**
     * The deferred calls make updateStations start only after the units step completes, and make
     * the fetch read stationKey at that moment. An error from the units, the update or the first
     * fetch falls back to one more getSavedStations call, so a failed update still shows stored
     * stations. Stations with a null or zero-length latitude or longitude are dropped before
     * StationMarker parses them.
     */
    public void loadStations() {
        // Shows the units, updates the stations, then turns the stations with coordinates into markers
        subscribe(
                subscribe(
                        unitsUseCase.observeUnitsConfiguration()
                                .doOnSuccess(view::showUnits)
                                .ignoreElement()
                                .andThen(io.reactivex.Completable.defer(() -> stationUseCase.updateStations()))
                                .andThen(Maybe.defer(() -> stationUseCase.getSavedStations(stationKey)))
                                .onErrorResumeNext(Maybe.defer(() -> stationUseCase.getSavedStations(stationKey)))
                                .flattenAsObservable(new io.reactivex.functions.Function<List<Station>, Iterable<Station>>() {
                                    @Override
                                    public Iterable<Station> apply(List<Station> stations) throws Exception {
                                        // An empty Maybe gives no stations here, so toList still
                                        // hands the view an empty list.
                                        return stations;
                                    }
                                })
                                .filter((o) -> TextUtils.isEmpty(o.getLatitude()) == false &&
                                                TextUtils.isEmpty(o.getLongitude()) == false)
                                .map(new io.reactivex.functions.Function<Station, StationMarker>() {
                                    @Override
                                    public StationMarker apply(Station station) throws Exception {
                                        // Each marker then gets its stored units, or stays without
                                        // info when there are none. flatMapMaybe merges these
                                        // lookups, so the list order can follow completion rather
                                        // than the saved order.
                                        return new StationMarker(station);
                                    }
                                })
                                .flatMapMaybe((stationMarker) ->
                                        stationUseCase.observeStationUnits(stationMarker.getStation())
                                            .doOnSuccess(stationMarker::updateInfo)
                                            .map((StationSettings stationSettings) -> stationMarker)
                                            .defaultIfEmpty(stationMarker)
                                ).doOnNext((marker) ->
                                        timber.log.Timber.d("Marker info for %s", marker.getStation().getName())
                                )
                                .toList(),
                        view::showStations
                )
        );


    }
}
