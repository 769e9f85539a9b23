/*
 * Stand-in for the map SDK's internal side of a route on a map (not available here).
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.mapping.MapRoute;

class RouteObjectWrapper extends MapObjectWrapper {
    private final RouteData routeData;

    RouteObjectWrapper(MapRoute route) {
        super(route);
        routeData = new RouteData(route);
    }

    RouteData getRouteData() {
        return routeData;
    }
}
