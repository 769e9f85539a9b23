/*
 * Stand-in for the map SDK's public discovery request (not available here): a text search, or
 * the places to explore, here or around a point (give a search centre and radius or an area).
 * execute starts DiscoveryTask; the listener gets a DiscoveryResultPage on the main thread, whose
 * next and previous requests are DiscoveryRequests that follow the page's links.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.internal.DiscoveryTask;
import com.here.android.mpa.internal.SearchConstants;

public class DiscoveryRequest {
    static {
        DiscoveryTask.setFactories(request -> request.task, DiscoveryRequest::new);
    }

    private final DiscoveryTask task;

    private DiscoveryRequest(DiscoveryTask task) {
        this.task = task;
    }

    private DiscoveryRequest(SearchConstants.RequestType type) {
        this(new DiscoveryTask(type));
    }

    public static DiscoveryRequest search(String queryText) {
        DiscoveryRequest request = new DiscoveryRequest(SearchConstants.RequestType.DISCOVER_SEARCH);
        request.task.setQueryText(queryText);
        return request;
    }

    public static DiscoveryRequest explore() {
        return new DiscoveryRequest(SearchConstants.RequestType.DISCOVER_EXPLORE);
    }

    public static DiscoveryRequest here() {
        return new DiscoveryRequest(SearchConstants.RequestType.DISCOVER_HERE);
    }

    public static DiscoveryRequest around() {
        return new DiscoveryRequest(SearchConstants.RequestType.DISCOVER_AROUND);
    }

    public DiscoveryRequest setSearchArea(GeoCoordinate center, int radius) {
        task.setSearchCenter(center, radius);
        return this;
    }

    public DiscoveryRequest setSearchArea(GeoBoundingBox area) {
        task.setSearchArea(area);
        return this;
    }

    public DiscoveryRequest setCategoryFilter(CategoryFilter filter) {
        task.setCategoryFilter(filter);
        return this;
    }

    public DiscoveryRequest setCollectionSize(int size) {
        task.setCollectionSize(size);
        return this;
    }

    public ErrorCode execute(ResultListener<DiscoveryResultPage> listener) {
        return task.execute(listener);
    }

    public boolean cancel() {
        return task.cancel();
    }
}
