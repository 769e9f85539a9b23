package com.here.android.mpa.mapping;

/**
 * Stand-in for the map SDK's MapRoute (com.here.android.mpa.mapping), which is not served here:
 * a route drawn on a map (this stand-in has no routes to draw, so it holds nothing).
 */
public class MapRoute extends MapObject {

    public MapRoute() {
    }
}
