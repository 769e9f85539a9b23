/*
 * Stand-in for the map SDK's public editorial of a place (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.MediaItem;

public class EditorialMedia extends Media {
    EditorialMedia(MediaItem<?> item) {
        super(item);
    }

    public String getDescription() {
        return item.getDescription();
    }

    public String getLanguage() {
        return item.getLanguage();
    }
}
