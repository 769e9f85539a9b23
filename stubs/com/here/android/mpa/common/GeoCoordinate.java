package com.here.android.mpa.common;

/**
 * Stand-in for the map SDK's GeoCoordinate (com.here.android.mpa.common), which is not served
 * here: a point given by latitude and longitude in degrees, and an altitude.
 */
public class GeoCoordinate {

    private final double latitude;
    private final double longitude;
    private final double altitude;

    public GeoCoordinate(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    /**
     * A point without an altitude (0).
     */
    public GeoCoordinate(double latitude, double longitude) {
        this(latitude, longitude, 0);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "GeoCoordinate(" + latitude + ", " + longitude + ", " + altitude + ")";
    }
}
