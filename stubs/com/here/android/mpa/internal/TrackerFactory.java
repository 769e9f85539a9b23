/*
 * Stand-in for the map SDK's internal source of the usage tracker (not available here).
 */
package com.here.android.mpa.internal;

final class TrackerFactory {
    private TrackerFactory() {
    }

    static Tracker getTracker() {
        return Tracker.getInstance(null);
    }
}
