/*
 * Stand-in for the map SDK's public geocode request (not available here): query text in a
 * location context (a search centre and radius, an area or a map viewport; one is required).
 * execute starts GeocodeTask in ONE_BOX_GEOCODE mode and returns its validation verdict; the
 * listener gets the matching locations on the main thread.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.internal.GeocodeTask;

import java.util.List;

public class GeocodeRequest {
    static {
        GeocodeTask.setFactories(request -> request.task, GeocodeRequest::new);
    }

    private final GeocodeTask task;

    private GeocodeRequest(GeocodeTask task) {
        this.task = task;
    }

    public GeocodeRequest(String queryText) {
        this(new GeocodeTask(GeocodeTask.GeocodeMode.ONE_BOX_GEOCODE));
        task.setQueryText(queryText);
    }

    public GeocodeRequest setSearchArea(GeoCoordinate center, int radius) {
        task.setSearchCenter(center, radius);
        return this;
    }

    public GeocodeRequest setSearchArea(GeoBoundingBox area) {
        task.setSearchArea(area);
        return this;
    }

    public GeocodeRequest setMapViewport(GeoBoundingBox viewport) {
        task.setMapViewport(viewport);
        return this;
    }

    public GeocodeRequest setCollectionSize(int size) {
        task.setCollectionSize(size);
        return this;
    }

    public ErrorCode execute(ResultListener<List<Location>> listener) {
        return task.execute(listener);
    }

    public boolean cancel() {
        return task.cancel();
    }
}
