/*
 * Stand-in for the map SDK's public place details request (not available here): by the place's
 * link (PlaceLink.getDetailsRequest) or by a source and an id. execute starts PlaceLookupRequest;
 * the listener gets the Place on the main thread.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.PlaceLookupRequest;

public class PlaceRequest {
    static {
        PlaceLookupRequest.setConverters(request -> request.task, PlaceRequest::new);
    }

    private final PlaceLookupRequest task;

    private PlaceRequest(PlaceLookupRequest task) {
        this.task = task;
    }

    /** placeHref: the complete link of the place. */
    public PlaceRequest(String placeHref) {
        this(new PlaceLookupRequest(placeHref));
    }

    public PlaceRequest(String source, String id) {
        this(new PlaceLookupRequest(source, id));
    }

    public ErrorCode execute(ResultListener<Place> listener) {
        return task.execute(listener);
    }

    public boolean cancel() {
        return task.cancel();
    }
}
