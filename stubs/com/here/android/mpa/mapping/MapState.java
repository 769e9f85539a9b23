package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;

/**
 * Stand-in for the map SDK's MapState (com.here.android.mpa.mapping), which is not served here:
 * the orientation, tilt, zoom level and centre of a map at the end of a transform.
 */
public class MapState {

    private final float orientation;
    private final float tilt;
    private final double zoomLevel;
    private final GeoCoordinate center;

    public MapState(float orientation, float tilt, double zoomLevel, GeoCoordinate center) {
        this.orientation = orientation;
        this.tilt = tilt;
        this.zoomLevel = zoomLevel;
        this.center = center;
    }
}
