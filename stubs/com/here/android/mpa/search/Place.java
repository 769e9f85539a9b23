/*
 * Stand-in for the map SDK's public place details (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.PlaceData;

import java.util.List;

public class Place {
    static {
        PlaceData.setConverters(place -> place.data, Place::new);
    }

    private final PlaceData data;

    private Place(PlaceData data) {
        this.data = data;
    }

    public String getId() {
        return data.getPlaceId();
    }

    public String getName() {
        return data.getName();
    }

    public Location getLocation() {
        return data.getLocation();
    }

    public List<Category> getCategories() {
        return data.getCategories();
    }

    public List<ContactDetail> getContactDetails() {
        return data.getContactDetails();
    }

    public List<ExtendedAttribute> getExtendedAttributes() {
        return data.getExtendedAttributes();
    }

    public SupplierLink getSupplier() {
        return data.getSupplier();
    }

    /** From the ratings supplied by "here"; count 0 and average 0.0 when there are none. */
    public Ratings getRatings() {
        return data.getRatings();
    }

    public MediaCollectionPage<EditorialMedia> getEditorials() {
        return data.getEditorialMedia();
    }

    public MediaCollectionPage<ImageMedia> getImages() {
        return data.getImageMedia();
    }

    public MediaCollectionPage<RatingMedia> getRatingMedia() {
        return data.getRatingMedia();
    }

    public MediaCollectionPage<ReviewMedia> getReviews() {
        return data.getReviewMedia();
    }
}
