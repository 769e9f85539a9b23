/*
 * Stand-in for the map SDK's public image of a place (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.MediaItem;

public class ImageMedia extends Media {
    ImageMedia(MediaItem<?> item) {
        super(item);
    }

    public String getUrl() {
        return item.getSrc();
    }

    /** Null when the reply has no link for that size. */
    public String getUrl(int width, int height) {
        return item.getUrlForSize(width, height);
    }
}
