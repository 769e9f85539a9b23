/*
 * Stand-in for the map SDK's public rating of a place by one supplier (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.MediaItem;

public class RatingMedia extends Media {
    RatingMedia(MediaItem<?> item) {
        super(item);
    }

    public int getCount() {
        return item.getCount();
    }

    public double getAverage() {
        return item.getAverage();
    }
}
