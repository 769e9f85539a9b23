/*
 * Stand-in for the map SDK's internal side of a map object (not available here): the view it is
 * on, what the renderer draws for it, and whether it shows in part of the view. One wrapper per
 * object; routes get a RouteObjectWrapper.
 */
package com.here.android.mpa.internal;

import android.graphics.Point;
import android.graphics.RectF;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapRoute;

import java.util.Map;
import java.util.WeakHashMap;

class MapObjectWrapper {
    /** How far from a marker's point, in pixels, a viewport still reaches it. */
    private static final float TOUCH_RADIUS = 24f;
    private static final Map<MapObject, MapObjectWrapper> WRAPPERS = new WeakHashMap<MapObject, MapObjectWrapper>();

    final MapObject mapObject;
    private MapView mapView;

    MapObjectWrapper(MapObject mapObject) {
        this.mapObject = mapObject;
    }

    static MapObjectWrapper of(MapObject mapObject) {
        synchronized (WRAPPERS) {
            MapObjectWrapper wrapper = WRAPPERS.get(mapObject);
            if (wrapper == null) {
                wrapper = mapObject instanceof MapRoute ? new RouteObjectWrapper((MapRoute) mapObject)
                        : new MapObjectWrapper(mapObject);
                WRAPPERS.put(mapObject, wrapper);
            }
            return wrapper;
        }
    }

    void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    MapObject getDisplayObject() {
        return mapObject;
    }

    /**
     * A marker on a view is in the viewport (pixels) when its point lies within TOUCH_RADIUS of
     * it; other objects have no geometry here, so they never are.
     */
    boolean isInViewport(RectF viewport, GeoBoundingBox viewportBoundingBox) {
        if (!(mapObject instanceof MapMarker) || mapView == null) {
            return false;
        }
        Point point = mapView.getMapImpl().getProjection().toScreenPoint(((MapMarker) mapObject).getCoordinate());
        return point != null && point.x >= viewport.left - TOUCH_RADIUS && point.x <= viewport.right + TOUCH_RADIUS
                && point.y >= viewport.top - TOUCH_RADIUS && point.y <= viewport.bottom + TOUCH_RADIUS;
    }
}
