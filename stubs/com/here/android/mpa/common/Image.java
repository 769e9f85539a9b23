package com.here.android.mpa.common;

import java.io.IOException;

/**
 * Stand-in for the map SDK's Image (com.here.android.mpa.common), which is not served here: an
 * image for a map object (a marker icon), given as an Android drawable resource id.
 */
public class Image {

    private int resourceId;

    public Image() {
    }

    /**
     * Keeps the resource id. Declared to throw IOException, as the SDK's does when the image can't
     * be loaded; this stand-in loads nothing, so it never throws.
     */
    public void setImageResource(int resourceId) throws IOException {
        this.resourceId = resourceId;
    }
}
