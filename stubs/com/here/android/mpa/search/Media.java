/*
 * Stand-in for the map SDK's public media item of a place (not available here): editorials,
 * images, ratings and reviews are its subclasses, chosen by the page's media type.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.MediaItem;

public class Media {
    public enum Type {
        UNKNOWN,
        EDITORIAL,
        IMAGE,
        RATING,
        REVIEW
    }

    static {
        MediaItem.setConverters(media -> media.item, Media::of);
    }

    final MediaItem<?> item;

    Media(MediaItem<?> item) {
        this.item = item;
    }

    private static Media of(MediaItem<?> item) {
        switch (item.getMediaType()) {
            case EDITORIAL:
                return new EditorialMedia(item);
            case IMAGE:
                return new ImageMedia(item);
            case RATING:
                return new RatingMedia(item);
            case REVIEW:
                return new ReviewMedia(item);
            default:
                return new Media(item);
        }
    }

    public Type getType() {
        return item.getMediaType();
    }

    public String getId() {
        return item.getId();
    }

    public SupplierLink getSupplier() {
        return item.getSupplier();
    }
}
