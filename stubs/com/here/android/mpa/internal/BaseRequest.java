/*
 * Stand-in for the map SDK's internal base of the search tasks (not available here). It holds what
 * the public request classes set and runs a task's life: execute validates, then starts the
 * request; cancel stops it; deliver hands the outcome to the listener.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.search.CategoryFilter;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.ResultListener;
import com.here.android.mpa.search.RichTextFormatting;

import java.util.List;
import java.util.Map;

public abstract class BaseRequest<T> {
    SearchConstants.RequestType requestType;
    ResultListener<T> listener;
    volatile boolean cancelled;

    /** Context point ("at") of the suggestion tasks and centre of the reverse geocode circle. */
    GeoCoordinate location;
    /** Query of the suggestion tasks. */
    String query;
    /** Query of the discovery and geocode tasks. */
    String queryText;
    GeoCoordinate searchCenter;
    int searchRadius;
    GeoBoundingBox searchArea;
    GeoBoundingBox mapViewport;
    int collectionSize;
    CategoryFilter categoryFilter;
    /** The link a discovery task follows. */
    String href;
    /** The place's link (a complete URI) of a place-id lookup. */
    String id;
    /** The link of a media page. */
    String url;
    Map<String, String> customHeaders;
    Map<String, String> headers;
    Map<String, String> customParameters;
    RichTextFormatting textFormat;
    String searchMode;
    String connectivity;
    List<String> references;
    String language;

    BaseRequest(SearchConstants.RequestType requestType) {
        this.requestType = requestType;
    }

    abstract ErrorCode validate();

    abstract void startRequest(ResultListener<T> listener);

    abstract boolean cancelRequest();

    void deliver(ResultListener<T> listener, T result, ErrorCode error) {
        if (listener != null) {
            listener.onCompleted(result, error);
        }
    }

    /** Starts the request when it is valid; returns the validation's verdict. */
    public ErrorCode execute(ResultListener<T> listener) {
        this.listener = listener;
        ErrorCode error = validate();
        if (error == ErrorCode.NONE) {
            startRequest(listener);
        }
        return error;
    }

    public boolean cancel() {
        cancelled = true;
        return cancelRequest();
    }

    // Setters for the public request classes (com.here.android.mpa.search).

    public void setLocation(GeoCoordinate location) {
        this.location = location;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    public void setSearchCenter(GeoCoordinate center, int radius) {
        this.searchCenter = center;
        this.searchRadius = radius;
    }

    public void setSearchArea(GeoBoundingBox area) {
        this.searchArea = area;
    }

    public void setMapViewport(GeoBoundingBox viewport) {
        this.mapViewport = viewport;
    }

    public void setCollectionSize(int size) {
        this.collectionSize = size;
    }

    public void setCategoryFilter(CategoryFilter filter) {
        this.categoryFilter = filter;
    }
}
