package com.here.android.mpa.common;

import com.here.android.mpa.internal.PositionManager;

/**
 * Stand-in for the map SDK's PositioningManager (com.here.android.mpa.common), which is not served
 * here: the device's position and the listener of its changes. This stand-in has no positioning
 * source, so there is no last known position.
 */
public class PositioningManager {

    private static final PositioningManager INSTANCE = new PositioningManager();

    /** How a position was found (no kind is reported by this stand-in). */
    public enum LocationMethod {
    }

    /** Whether positions can be found (no status is reported by this stand-in). */
    public enum LocationStatus {
    }

    public interface OnPositionChangedListener {

        void onPositionUpdated(LocationMethod method, GeoPosition position, boolean isMapMatched);

        void onPositionFixChanged(LocationMethod method, LocationStatus status);
    }

    public static PositioningManager getInstance() {
        return INSTANCE;
    }

    public GeoPosition getLastKnownPosition() {
        return PositionManager.getInstance().getPosition();
    }
}
