/*
 * Stand-in for the map SDK's internal list of the objects on a map view (not available here):
 * markers and other map objects, and routes, in the order they were added.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapRoute;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class MapObjectManager {
    private final List<MapObject> mapObjects = new CopyOnWriteArrayList<MapObject>();

    /** MapView passes false; what a real manager does with the flag is not known, so it is unused. */
    MapObjectManager(boolean flag) {
    }

    List<MapObject> getMapObjects() {
        return mapObjects;
    }

    boolean addMapObject(MapObject mapObject) {
        return mapObjects.add(mapObject);
    }

    void removeMapObject(MapObject mapObject) {
        mapObjects.remove(mapObject);
    }

    void addRoute(MapRoute route) {
        if (!mapObjects.contains(route)) {
            mapObjects.add(route);
        }
    }

    void removeRoute(MapRoute route) {
        mapObjects.remove(route);
    }

    void clear() {
        mapObjects.clear();
    }
}
