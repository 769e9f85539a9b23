/*
 * Stand-in for the map SDK's internal position source (not available here). This stand-in has no
 * positioning, so there is never a position.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.common.GeoPosition;

public final class PositionManager {
    private static final PositionManager INSTANCE = new PositionManager();

    public static PositionManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPosition() {
        return false;
    }

    public GeoPosition getPosition() {
        return null;
    }
}
