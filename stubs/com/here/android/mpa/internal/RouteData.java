/*
 * Stand-in for the map SDK's internal data of a route (not available here): this stand-in has no
 * route geometry, so it only knows the MapRoute it belongs to.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.mapping.MapRoute;

class RouteData {
    private final MapRoute route;

    RouteData(MapRoute route) {
        this.route = route;
    }

    static MapRoute toMapRoute(RouteData data) {
        return data.route;
    }
}
