/*
 * Stand-in for the map SDK's internal handle on a map engine that views may move (not available
 * here).
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.mapping.Map;

public interface MapEngineProxy {
    /** Moves the map by dx, dy pixels. */
    void pan(int dx, int dy, Map.Animation animation);
}
