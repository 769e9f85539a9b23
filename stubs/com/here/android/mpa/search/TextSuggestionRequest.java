/*
 * Stand-in for the map SDK's public text suggestion request (not available here; deprecated, as
 * its task): query text, optionally near a point. execute starts TextSuggestTask; the listener
 * gets the suggested texts on the main thread.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.internal.TextSuggestTask;

import java.util.List;

@Deprecated
public class TextSuggestionRequest {
    private final TextSuggestTask task = new TextSuggestTask();

    public TextSuggestionRequest(String query) {
        task.setQuery(query);
    }

    public TextSuggestionRequest setSearchCenter(GeoCoordinate center) {
        task.setLocation(center);
        return this;
    }

    public TextSuggestionRequest setCollectionSize(int size) {
        task.setCollectionSize(size);
        return this;
    }

    public ErrorCode execute(ResultListener<List<String>> listener) {
        return task.execute(listener);
    }

    public boolean cancel() {
        return task.cancel();
    }
}
