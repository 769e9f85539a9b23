/*
 * Stand-in for the map SDK's internal application context of its views (not available here).
 * MapView only keeps it, so it holds nothing.
 */
package com.here.android.mpa.internal;

public final class MapAppContext {
    private static final MapAppContext INSTANCE = new MapAppContext();

    public static MapAppContext getInstance() {
        return INSTANCE;
    }
}
