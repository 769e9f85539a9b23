package com.here.android.mpa.common;

import java.util.Date;

/**
 * Stand-in for the map SDK's GeoPosition (com.here.android.mpa.common), which is not served here:
 * a position fix (coordinate, speed, heading, accuracies, time and source). An accuracy of
 * 1.0737418E9 means it is unknown.
 */
public class GeoPosition {

    private final GeoCoordinate coordinate;
    private final double speed;
    private final double heading;
    private final float latitudeAccuracy;
    private final float longitudeAccuracy;
    private final float altitudeAccuracy;
    private final Date timestamp;
    private final String source;

    public GeoPosition(GeoCoordinate coordinate, double speed, double heading, float latitudeAccuracy,
            float longitudeAccuracy, float altitudeAccuracy, Date timestamp, String source) {
        this.coordinate = coordinate;
        this.speed = speed;
        this.heading = heading;
        this.latitudeAccuracy = latitudeAccuracy;
        this.longitudeAccuracy = longitudeAccuracy;
        this.altitudeAccuracy = altitudeAccuracy;
        this.timestamp = timestamp;
        this.source = source;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public float getLatitudeAccuracy() {
        return latitudeAccuracy;
    }

    public float getLongitudeAccuracy() {
        return longitudeAccuracy;
    }
}
