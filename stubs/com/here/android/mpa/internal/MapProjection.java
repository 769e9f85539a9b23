/*
 * Stand-in for the map SDK's internal projection of a map view (not available here): converts
 * between screen pixels and coordinates around the engine's centre with Web Mercator, for a world
 * 256 pixels wide at zoom level 0 that doubles with each level. It is ready once the engine has a
 * frame, and valid once updated with a non-empty size.
 */
package com.here.android.mpa.internal;

import android.graphics.Point;

import com.here.android.mpa.common.GeoCoordinate;

public class MapProjection {
    private final MapEngine engine;
    private int zoomLevel;
    private float width;
    private float height;

    MapProjection(MapEngine engine) {
        this.engine = engine;
    }

    static double worldSize(double zoomLevel) {
        return 256 * Math.pow(2, zoomLevel);
    }

    public boolean isReady() {
        return engine.getFrame() != null;
    }

    public boolean isValid() {
        return width > 0 && height > 0;
    }

    public void update(int zoomLevel, float height, float width) {
        this.zoomLevel = zoomLevel;
        this.height = height;
        this.width = width;
    }

    public GeoCoordinate toGeoCoordinate(float x, float y) {
        double worldSize = worldSize(zoomLevel);
        return GeoMath.normalizedToGeoCoordinate(engine.getNormalizedCenterX() + (x - width / 2) / worldSize,
                engine.getNormalizedCenterY() + (y - height / 2) / worldSize);
    }

    /** Null for a null coordinate. */
    public Point toScreenPoint(GeoCoordinate coordinate) {
        if (coordinate == null) {
            return null;
        }
        double worldSize = worldSize(zoomLevel);
        double x = (GeoMath.longitudeToNormalizedX(coordinate) - engine.getNormalizedCenterX()) * worldSize + width / 2;
        double y = (GeoMath.latitudeToNormalizedY(coordinate) - engine.getNormalizedCenterY()) * worldSize + height / 2;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
