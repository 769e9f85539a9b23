/*
 * Stand-in for the map SDK's internal page of editorials (not available here): a MediaPage of type
 * EDITORIAL, which JsonParser creates through its no-argument constructor.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.Media;
import com.here.android.mpa.search.EditorialMedia;

public class EditorialCollectionResponse extends MediaPage<EditorialMedia> {
    public EditorialCollectionResponse() {
        super(Media.Type.EDITORIAL);
    }
}
