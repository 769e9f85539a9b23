/*
 * Stand-in for the map SDK's internal page of ratings (not available here): a MediaPage of type
 * RATING, as a place's ratings and a rating page are parsed, so that its items become RatingMedia.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.Media;
import com.here.android.mpa.search.RatingMedia;

public class MediaCollectionData extends MediaPage<RatingMedia> {
    public MediaCollectionData() {
        super(Media.Type.RATING);
    }
}
