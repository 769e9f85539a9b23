/*
 * Stand-in for the map SDK's internal name of a map layer (not available here): a base map
 * scheme or an overlay, equal to another with the same scheme.
 */
package com.here.android.mpa.internal;

public class MapEvent {
    private final String scheme;

    public MapEvent(String scheme) {
        this.scheme = scheme;
    }

    public String getScheme() {
        return scheme;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MapEvent && scheme.equals(((MapEvent) obj).scheme);
    }

    @Override
    public int hashCode() {
        return scheme.hashCode();
    }
}
