/*
 * Stand-in for the map SDK's public reverse geocode request (not available here): execute starts
 * ReverseGeocodeTask, which asks for the nearest place within 10 km of the coordinate; the
 * listener gets its address (null when there is none) on the main thread.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.internal.ReverseGeocodeTask;

public class ReverseGeocodeRequest {
    static {
        ReverseGeocodeTask.setRequestHandlers(request -> request.task, ReverseGeocodeRequest::new);
    }

    private final ReverseGeocodeTask task;

    private ReverseGeocodeRequest(ReverseGeocodeTask task) {
        this.task = task;
    }

    public ReverseGeocodeRequest(GeoCoordinate coordinate) {
        this(new ReverseGeocodeTask());
        task.setLocation(coordinate);
    }

    public ErrorCode execute(ResultListener<Address> listener) {
        return task.execute(listener);
    }

    public boolean cancel() {
        return task.cancel();
    }
}
