/*
 * Stand-in for the map SDK's public auto-suggestion request (not available here): query text,
 * optionally near a point. execute starts AutoSuggestTask; the listener gets the suggestions
 * (places, searches and queries) on the main thread.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.internal.AutoSuggestTask;

import java.util.List;

public class AutoSuggestRequest {
    private final AutoSuggestTask task = new AutoSuggestTask();

    public AutoSuggestRequest(String query) {
        task.setQuery(query);
    }

    public AutoSuggestRequest setSearchCenter(GeoCoordinate center) {
        task.setLocation(center);
        return this;
    }

    public AutoSuggestRequest setCollectionSize(int size) {
        task.setCollectionSize(size);
        return this;
    }

    public ErrorCode execute(ResultListener<List<AutoSuggest>> listener) {
        return task.execute(listener);
    }

    public boolean cancel() {
        return task.cancel();
    }
}
