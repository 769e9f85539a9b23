package com.here.android.mpa.mapping;

import android.graphics.PointF;
import android.view.View;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.ViewObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stand-in for the map SDK's Map (com.here.android.mpa.mapping), which is not served here: the
 * state of a MapFragment's map (centre, zoom level, scheme, the map objects on it, the adapter of
 * the markers' info bubbles). It draws no tiles. Positions follow the Web Mercator projection,
 * with a world 256 dp wide at zoom level 0 that doubles with each level, so the bounding box is
 * what the view's size shows around the centre at the current zoom level.
 */
public class Map {

    /**
     * Names of the map schemes (the SDK's schemes are plain strings).
     */
    public static final class Scheme {
        public static final String NORMAL_DAY_GREY = "normal.day.grey";
        public static final String HYBRID_DAY = "hybrid.day";

        private Scheme() {
        }
    }

    /**
     * How a change of centre or zoom level is shown; this stand-in always jumps.
     */
    public enum Animation {
        NONE,
        LINEAR
    }

    /**
     * Told when a change of the map's view starts and when it ends (with the map's state then).
     */
    public interface OnTransformListener {

        void onMapTransformStart();

        void onMapTransformEnd(MapState mapState);
    }

    /**
     * Makes the view shown as a marker's info bubble: getInfoBubble gives the whole bubble; when it
     * gives null, the view from getInfoBubbleContents is shown instead.
     */
    public abstract static class InfoBubbleAdapter {

        public abstract View getInfoBubble(MapMarker marker);

        public abstract View getInfoBubbleContents(MapMarker marker);
    }

    private static final double MIN_ZOOM_LEVEL = 0;
    private static final double MAX_ZOOM_LEVEL = 20;
    private static final double MAX_LATITUDE = 85.05112878;
    private static final float WORLD_SIZE_DP = 256f;

    private final FragmentMapLayout layout;
    private final List<MapObject> objects = new ArrayList<>();
    /**
     * The bubbles shown, by marker (matched by reference).
     */
    final java.util.Map<MapMarker, View> bubbles = new IdentityHashMap<>();
    private InfoBubbleAdapter infoBubbleAdapter;
    private String scheme = "normal.day";
    private GeoCoordinate center = new GeoCoordinate(0, 0, 0);
    private double zoomLevel = MIN_ZOOM_LEVEL;

    Map(FragmentMapLayout layout) {
        this.layout = layout;
    }

    public void setMapScheme(String scheme) {
        this.scheme = scheme;
        layout.onSchemeChanged(scheme);
    }

    public String getMapScheme() {
        return scheme;
    }

    /**
     * A null centre leaves the current one.
     */
    public void setCenter(GeoCoordinate center, Animation animation) {
        if (center != null) {
            this.center = center;
            onObjectsChanged();
        }
    }

    /**
     * Kept within getMinZoomLevel() to getMaxZoomLevel().
     */
    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_ZOOM_LEVEL, zoomLevel));
        onObjectsChanged();
    }

    public double getMinZoomLevel() {
        return MIN_ZOOM_LEVEL;
    }

    public double getMaxZoomLevel() {
        return MAX_ZOOM_LEVEL;
    }

    /**
     * The area the map view shows: its corners are the view's corners, projected from the centre
     * at the current zoom level (kept within the world's bounds).
     */
    public GeoBoundingBox getBoundingBox() {
        double worldSize = worldSize();
        double halfWidth = layout.getWidth() / 2.0 / worldSize;
        double halfHeight = layout.getHeight() / 2.0 / worldSize;
        double centerX = toNormalizedX(center.getLongitude());
        double centerY = toNormalizedY(center.getLatitude());
        GeoCoordinate topLeft = new GeoCoordinate(
                toLatitude(clamp(centerY - halfHeight)), toLongitude(clamp(centerX - halfWidth)), 0);
        GeoCoordinate bottomRight = new GeoCoordinate(
                toLatitude(clamp(centerY + halfHeight)), toLongitude(clamp(centerX + halfWidth)), 0);
        return new GeoBoundingBox(topLeft, bottomRight);
    }

    /**
     * Adds the objects not on the map yet, after the ones already on it.
     */
    public boolean addMapObjects(List<MapObject> mapObjects) {
        for (MapObject object : mapObjects) {
            if (!containsObject(object)) {
                objects.add(object);
                object.map = this;
            }
        }
        onObjectsChanged();
        return true;
    }

    /**
     * Removes the objects from the map; a removed marker's bubble goes with it.
     */
    public boolean removeMapObjects(List<MapObject> mapObjects) {
        for (MapObject object : mapObjects) {
            if (object instanceof MapMarker) {
                hideInfoBubble((MapMarker) object);
            }
            for (int index = objects.size() - 1; index >= 0; index--) {
                if (objects.get(index) == object) {
                    objects.remove(index);
                    object.map = null;
                }
            }
        }
        onObjectsChanged();
        return true;
    }

    public void setInfoBubbleAdapter(InfoBubbleAdapter adapter) {
        this.infoBubbleAdapter = adapter;
    }

    private boolean containsObject(MapObject object) {
        for (MapObject mapObject : objects) {
            if (mapObject == object) {
                return true;
            }
        }
        return false;
    }

    void showInfoBubble(MapMarker marker) {
        hideInfoBubble(marker);
        if (infoBubbleAdapter == null) {
            return;
        }
        View bubble = infoBubbleAdapter.getInfoBubble(marker);
        if (bubble == null) {
            bubble = infoBubbleAdapter.getInfoBubbleContents(marker);
        }
        if (bubble != null) {
            bubbles.put(marker, bubble);
            layout.addView(bubble);
        }
    }

    void hideInfoBubble(MapMarker marker) {
        View bubble = bubbles.remove(marker);
        if (bubble != null) {
            layout.removeView(bubble);
        }
    }

    void onObjectsChanged() {
        layout.invalidate();
        layout.requestLayout();
    }

    /**
     * The markers whose position lies within the given distance of the point, in the order they
     * were added.
     */
    List<ViewObject> getMarkersAt(float x, float y, float radius) {
        List<ViewObject> found = new ArrayList<>();
        for (MapMarker marker : getMarkers()) {
            PointF point = toScreenPoint(marker.getCoordinate());
            float dx = point.x - x;
            float dy = point.y - y;
            if (dx * dx + dy * dy <= radius * radius) {
                found.add(marker);
            }
        }
        return found;
    }

    /**
     * The visible markers that have a coordinate.
     */
    List<MapMarker> getMarkers() {
        List<MapMarker> markers = new ArrayList<>();
        for (MapObject object : objects) {
            if (object instanceof MapMarker && object.isVisible()
                    && ((MapMarker) object).getCoordinate() != null) {
                markers.add((MapMarker) object);
            }
        }
        return markers;
    }

    /**
     * The point of the map view, in pixels, where the coordinate is shown.
     */
    PointF toScreenPoint(GeoCoordinate coordinate) {
        double worldSize = worldSize();
        double x = (toNormalizedX(coordinate.getLongitude()) - toNormalizedX(center.getLongitude())) * worldSize;
        double y = (toNormalizedY(coordinate.getLatitude()) - toNormalizedY(center.getLatitude())) * worldSize;
        return new PointF((float) (x + layout.getWidth() / 2.0), (float) (y + layout.getHeight() / 2.0));
    }

    private double worldSize() {
        return WORLD_SIZE_DP * layout.getResources().getDisplayMetrics().density * Math.pow(2, zoomLevel);
    }

    private static double clamp(double normalized) {
        return Math.max(0, Math.min(1, normalized));
    }

    private static double toNormalizedX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double toNormalizedY(double latitude) {
        double radians = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + radians / 2)) / (2 * Math.PI);
    }

    private static double toLongitude(double normalizedX) {
        return normalizedX * 360 - 180;
    }

    private static double toLatitude(double normalizedY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * normalizedY))));
    }
}
