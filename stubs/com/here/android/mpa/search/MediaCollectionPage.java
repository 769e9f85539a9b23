/*
 * Stand-in for the map SDK's public page of a place's media (not available here): its items and
 * the requests for the next and previous pages (null at either end).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.MediaPage;

import java.util.List;

public class MediaCollectionPage<T> {
    static {
        MediaPage.setConverters(page -> page.data, MediaCollectionPage::new);
    }

    private final MediaPage<?> data;

    private MediaCollectionPage(MediaPage<?> data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public List<T> getItems() {
        return (List<T>) (List<?>) data.getMediaList();
    }

    public int getAvailable() {
        return data.getAvailable();
    }

    public int getOffset() {
        return data.getOffset();
    }

    @SuppressWarnings("unchecked")
    public MediaCollectionPageRequest<T> getNextRequest() {
        return (MediaCollectionPageRequest<T>) data.getNextRequest();
    }

    @SuppressWarnings("unchecked")
    public MediaCollectionPageRequest<T> getPreviousRequest() {
        return (MediaCollectionPageRequest<T>) data.getPreviousRequest();
    }
}
