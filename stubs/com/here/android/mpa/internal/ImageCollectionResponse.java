/*
 * Stand-in for the map SDK's internal page of images (not available here): a MediaPage of type
 * IMAGE, which JsonParser creates through its no-argument constructor.
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.Media;
import com.here.android.mpa.search.ImageMedia;

public class ImageCollectionResponse extends MediaPage<ImageMedia> {
    public ImageCollectionResponse() {
        super(Media.Type.IMAGE);
    }
}
