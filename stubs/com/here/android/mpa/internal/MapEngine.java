/*
 * Stand-in for the map SDK's internal map engine (not available here): a plain holder of the map
 * state that MapView reads and writes (centre, both in degrees and in normalized Mercator units,
 * zoom level, frame, bounding box, transform listeners) and its projection. It loads and draws no
 * tiles; changes take effect at once whatever the animation.
 */
package com.here.android.mpa.internal;

import android.graphics.RectF;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.Map;

import java.util.concurrent.CopyOnWriteArrayList;

public class MapEngine implements MapEngineProxy {
    private static final double MIN_ZOOM_LEVEL = 0;
    private static final double MAX_ZOOM_LEVEL = 20;

    private final CopyOnWriteArrayList<Map.OnTransformListener> transformListeners =
            new CopyOnWriteArrayList<Map.OnTransformListener>();
    private final MapProjection projection = new MapProjection(this);
    private double normalizedCenterX = 0.5;
    private double normalizedCenterY = 0.5;
    private GeoCoordinate center = GeoMath.normalizedToGeoCoordinate(0.5, 0.5);
    private double zoomLevel = MIN_ZOOM_LEVEL;
    private RectF frame;
    private GeoBoundingBox boundingBox;

    public GeoCoordinate getCenter() {
        return center;
    }

    public void setCenter(GeoCoordinate center, Map.Animation animation) {
        this.center = center;
        normalizedCenterX = GeoMath.longitudeToNormalizedX(center);
        normalizedCenterY = GeoMath.latitudeToNormalizedY(center);
        boundingBox = null;
    }

    /** The callers' last argument (always false) has no effect here. */
    public void setCenterNormalized(double x, double y, double zoomLevel, Map.Animation animation, boolean flag) {
        normalizedCenterX = x;
        normalizedCenterY = y;
        center = GeoMath.normalizedToGeoCoordinate(x, y);
        setZoomLevel(zoomLevel);
    }

    public double getNormalizedCenterX() {
        return normalizedCenterX;
    }

    public double getNormalizedCenterY() {
        return normalizedCenterY;
    }

    public void setNormalizedCenterX(double x) {
        normalizedCenterX = x;
    }

    public void setNormalizedCenterY(double y) {
        normalizedCenterY = y;
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = GeoMath.clamp(zoomLevel, MIN_ZOOM_LEVEL, MAX_ZOOM_LEVEL);
        boundingBox = null;
    }

    public double getMinZoomLevel() {
        return MIN_ZOOM_LEVEL;
    }

    public double getMaxZoomLevel() {
        return MAX_ZOOM_LEVEL;
    }

    /** The map's magnification: 2 to the power of the zoom level. */
    public double getScale() {
        return Math.pow(2, zoomLevel);
    }

    public RectF getFrame() {
        return frame;
    }

    public void setFrame(RectF frame) {
        this.frame = frame;
        boundingBox = null;
    }

    /** What the frame shows; null while there is no frame. */
    public GeoBoundingBox getBoundingBox() {
        if (boundingBox == null && frame != null) {
            boundingBox = new GeoBoundingBox(projection.toGeoCoordinate(frame.left, frame.top),
                    projection.toGeoCoordinate(frame.right, frame.bottom));
        }
        return boundingBox;
    }

    /** A null box is recomputed from the frame when next asked for. */
    public void setBoundingBox(GeoBoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    public MapProjection getProjection() {
        return projection;
    }

    public CopyOnWriteArrayList<Map.OnTransformListener> getTransformListeners() {
        return transformListeners;
    }

    @Override
    public void pan(int dx, int dy, Map.Animation animation) {
        double worldSize = MapProjection.worldSize(zoomLevel);
        setCenterNormalized(GeoMath.clamp(normalizedCenterX + dx / worldSize, 0, 1),
                GeoMath.clamp(normalizedCenterY + dy / worldSize, 0, 1), zoomLevel, animation, false);
    }
}
