/*
 * Stand-in for the map SDK's internal page of reviews (not available here): a MediaPage of type
 * REVIEW, which JsonParser creates through its no-argument constructor.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.Media;
import com.here.android.mpa.search.ReviewMedia;

public class ReviewCollectionResponse extends MediaPage<ReviewMedia> {
    public ReviewCollectionResponse() {
        super(Media.Type.REVIEW);
    }
}
