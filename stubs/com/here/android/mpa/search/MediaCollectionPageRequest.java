/*
 * Stand-in for the map SDK's public request of a page of a place's media (not available here),
 * given by MediaCollectionPage.getNextRequest/getPreviousRequest. execute starts MediaPageFetcher;
 * the listener gets the page on the main thread.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.MediaPageFetcher;

public class MediaCollectionPageRequest<T> {
    static {
        MediaPageFetcher.setConverters(request -> request.task, MediaCollectionPageRequest::new);
    }

    private final MediaPageFetcher<T> task;

    private MediaCollectionPageRequest(MediaPageFetcher<T> task) {
        this.task = task;
    }

    public ErrorCode execute(ResultListener<MediaCollectionPage<T>> listener) {
        return task.execute(listener);
    }

    public boolean cancel() {
        return task.cancel();
    }
}
