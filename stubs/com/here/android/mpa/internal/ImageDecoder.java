/*
 * Stand-in for the map SDK's internal decoder of a map Image into a bitmap (not available here).
 * The Image stand-in keeps only a resource id and no context, so this decodes nothing: the bitmap
 * is null.
 */
package com.here.android.mpa.internal;

import android.graphics.Bitmap;

import com.here.android.mpa.common.Image;

final class ImageDecoder {
    private ImageDecoder() {
    }

    static ImageDecoder from(Image image) {
        return new ImageDecoder();
    }

    Bitmap getBitmap() {
        return null;
    }
}
