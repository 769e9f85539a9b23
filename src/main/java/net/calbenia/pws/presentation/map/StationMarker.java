/*
 * Wraps a Station with its map coordinate and the latest info to show. The constructor parses the
 * coordinate once. updateInfo, called from MapPresenter, fills in the temperature status and its
 * update time, which showMarker compares against one hour.
 */
package net.calbenia.pws.presentation.map;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.Calendar;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.StationSettings;

public class StationMarker {

    private final Station station;
    private final GeoCoordinate coordinate;
    /**
     * Null until updateInfo runs.
     */
    private String status;
    private long updatedMillis;

    public StationMarker(Station station) {
        this.station = station;
        // Latitude and longitude must be numeric text; Double.valueOf throws for null or
        // non-numeric values.
        double lat = Double.valueOf(station.getLatitude());
        double lon = Double.valueOf(station.getLongitude());

        // Altitude is fixed at 0.
        coordinate = new GeoCoordinate(lat, lon, 0);
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public void updateInfo(StationSettings groupConfiguration) {
        status = groupConfiguration.getTemperature();
        Calendar calendar = groupConfiguration.getLastUpdated();
        // With no update time the time stays 0, so showMarker always treats the marker as over an
        // hour old.
        updatedMillis = calendar != null ? calendar.getTimeInMillis() : 0;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return station.getName();
    }

    public Station getStation() {
        return station;
    }

    public long getUpdatedMillis() {
        return updatedMillis;
    }

}
