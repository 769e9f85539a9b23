/*
 * Stand-in for the map SDK's public review of a place (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.MediaItem;

public class ReviewMedia extends Media {
    ReviewMedia(MediaItem<?> item) {
        super(item);
    }

    public String getTitle() {
        return item.getTitle();
    }

    public String getDescription() {
        return item.getDescription();
    }

    public double getRating() {
        return item.getRating();
    }

    public UserLink getUser() {
        return item.getUser();
    }
}
