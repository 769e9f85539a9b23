/*
 * Stand-in for the map SDK's internal usage tracker (not available here): it only logs what it is
 * told.
 */
package com.here.android.mpa.internal;

import android.content.Context;

public final class Tracker {
    private static final String TAG = "Tracker";
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance(Context context) {
        return INSTANCE;
    }

    public void start(boolean resume) {
        Logger.debug(TAG, "start resume=%s", resume);
    }

    public void stop() {
        Logger.debug(TAG, "stop");
    }

    void trackGeocode(GeocodeTask.GeocodeMode mode, boolean failed, boolean found) {
        Logger.debug(TAG, "geocode mode=%s failed=%s found=%s", mode, failed, found);
    }

    void trackRequest(SearchConstants.RequestType type, boolean failed, boolean found) {
        Logger.debug(TAG, "request type=%s failed=%s found=%s", type, failed, found);
    }
}
