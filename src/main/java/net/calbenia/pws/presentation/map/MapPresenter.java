package net.calbenia.pws.presentation.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import c.a.j_2;
import c.a.l_2;

import com.here.android.mpa.mapping.MapMarker;

import java.util.List;

import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.presentation.common.mvp.BasePresenter;

public class MapPresenter extends BasePresenter<MapView> {

    /**
     * Package-private so PresenterMembersInjector in this package can assign it.
     */
    WeatherRepository2 stationUseCase;

    SettingsInteractor unitsUseCase;

    /**
     * Set in onCreate; loadStations reads it, so onCreate must run first.
     */
    Station.StationType stationKey;

    /**
     * Passes the bounds straight to buildRadarUrl; the presenter adds no logic of its own.
     */
    public String formatCoordinates(int zoom, int tileSide, double north, double west, double south, double east) {
        return stationUseCase.buildRadarUrl(zoom, tileSide, north, west, south, east);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // savedState must be non-null and hold a Station under this key, or the next line throws
        // NullPointerException.
        Station station = savedState.getParcelable("com.precisionweathersolutions.pws.station");

        stationKey = Station.StationType.fromValue(station.getType());
    }

    public void showMarker(MapMarker mapMarker, StationMarker stationMarker) {
        // A null stationMarker adds no subscription and shows nothing.
        if (stationMarker != null) {
            // The marker info is reloaded only when it is older than an hour
            addSubscription(subscribe(c.a.w.a(stationMarker)
                    .a(new c.a.d.p<StationMarker>() {
                        @Override
                        public boolean a(StationMarker marker) throws Exception {
                            // HOUR_IN_MILLIS is 3,600,000, so a marker updated 3,599,999 ms ago is
                            // skipped while one with updatedMillis 0 is always reloaded.
                            return System.currentTimeMillis() - marker.getUpdatedMillis() > DateUtils.HOUR_IN_MILLIS;
                        }
                    })
                    .a(new c.a.d.g<StationMarker, l_2<StationMarker>>() {
                        @Override
                        public l_2<StationMarker> a(StationMarker marker) throws Exception {
                            // stationMarker and marker are the same object here, since the chain
                            // starts from stationMarker.
                            return stationUseCase.loadStationUnits(stationMarker.getStation())
                                    .a(new c.a.d.f<StationSettings>() {

                                        @Override
                                        public void a(StationSettings stationSettings) throws Exception {
                                            // updateInfo changes the marker in place, so the
                                            // object returned below already carries the new status
                                            // and time.
                                            marker.updateInfo(stationSettings);
                                        }
                                    })
                                    .e(new c.a.d.g<StationSettings, StationMarker>() {
                                        @Override
                                        public StationMarker a(StationSettings stationSettings) throws Exception {
                                            return marker;
                                        }
                                    })
                                    .c();
                        }
                    })
                    .b(stationMarker),
                    new c.a.d.f<StationMarker>() {
                        @Override
                        public void a(StationMarker marker) throws Exception {
                            // mapMarker is captured from the call so the view pairs the result
                            // with the marker that was passed in.
                            view.showMarker(mapMarker, marker);
                        }
                    }), false);
        }
    }

    public void loadStations() {
        // Shows the units, updates the stations, then turns the stations with coordinates into markers
        addSubscription(
                subscribe(
                        unitsUseCase.observeUnitsConfiguration()
                                .a(view::showUnits)
                                .b()
                                .b(c.a.b_2.a(() -> stationUseCase.updateStations()))
                                .a(j_2.a(() -> stationUseCase.getAlertFields(stationKey)))
                                .b(j_2.a(() -> stationUseCase.getAlertFields(stationKey)))
                                .c(new c.a.d.g<List<Station>, Iterable<Station>>() {
                                    @Override
                                    public Iterable<Station> a(List<Station> stations) throws Exception {
                                        // The list is returned unchanged so each station continues
                                        // through the chain on its own.
                                        return stations;
                                    }
                                })
                                .filter((o) -> TextUtils.isEmpty(o.getLatitude()) == false &&
                                                TextUtils.isEmpty(o.getLongitude()) == false)
                                .map(new c.a.d.g<Station, StationMarker>() {
                                    @Override
                                    public StationMarker a(Station station) throws Exception {
                                        // Only stations with both coordinates non-empty reach
                                        // here; a non-numeric value still throws in the
                                        // constructor.
                                        return new StationMarker(station);
                                    }
                                })
                                .flatMapMaybe((stationMarker) ->
                                        stationUseCase.observeStationUnits(stationMarker.getStation())
                                            .b(stationMarker::updateInfo)
                                            .g((StationSettings stationSettings) -> stationMarker)
                                            .b(stationMarker)
                                ).doOnNext((marker) ->
                                        e.a.a_2.a("Marker info for %s", marker.getStation().getName())
                                )
                                .toList(),
                        view::showStations
                )
        );


    }
}
