/*
 * Holds a place's detail record as Gson fills it from the service's JSON, and turns its parts into
 * the public search types when asked. Each getter builds a new result from the raw fields; most
 * turn null strings into empty ones and null collections into empty results. wrap and unwrap move
 * a Place to and from this form through converters kept in static fields, so setConverters has to
 * run before either one handles a non-null value. equals also accepts a Place, which it wraps
 * first, and equals and hashCode both use the same fifteen fields, leaving out references.
 */
package com.here.android.mpa.internal;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.search.Category;
import com.here.android.mpa.search.ContactDetail;
import com.here.android.mpa.search.DiscoveryLink;
import com.here.android.mpa.search.EditorialMedia;
import com.here.android.mpa.search.ExtendedAttribute;
import com.here.android.mpa.search.ImageMedia;
import com.here.android.mpa.search.Location;
import com.here.android.mpa.search.Media;
import com.here.android.mpa.search.MediaCollectionPage;
import com.here.android.mpa.search.Place;
import com.here.android.mpa.search.RatingMedia;
import com.here.android.mpa.search.Ratings;
import com.here.android.mpa.search.ReportingLink;
import com.here.android.mpa.search.ReviewMedia;
import com.here.android.mpa.search.SupplierLink;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class encapsulates the place details.
 */
public final class PlaceData {

    static {
        // Runs once, when the class is loaded, and registers the public Place type with
        // ClassRegistry.
        ClassRegistry.register(Place.class);
    }

    @SerializedName("placeId")
    private String placeId;
    @SerializedName("view")
    private String view;
    @SerializedName("icon")
    private String icon;
    @SerializedName("references")
    private Map<String, AlternativeIds> references = new com.google.gson.internal.LinkedTreeMap<>();
    @SerializedName("name")
    private String name;
    @SerializedName("alternativeNames")
    private List<AlternativeNameData> alternativeNames = new ArrayList<>();
    @SerializedName("location")
    private LinkLocation location;
    @SerializedName("contacts")
    private ContactsData contacts;
    @SerializedName("supplier")
    private LinkConverter supplier;
    @SerializedName("attribution")
    private String attribution;
    @SerializedName("categories")
    private List<CategoryData> categories;
    @SerializedName("extended")
    private Map<String, ExtendedAttributeData> extended = new com.google.gson.internal.LinkedTreeMap<>();
    @SerializedName("related")
    private Map<String, LinkConverter> related = new com.google.gson.internal.LinkedTreeMap<>();
    @SerializedName("report")
    private LinkConverter report;
    @SerializedName("media")
    private MediaResults media;
    @SerializedName("via")
    private LinkConverter via;

    /**
     * Set only by setConverters. Until then, wrap and unwrap of a non-null value throw a
     * NullPointerException.
     */
    private static Builder<Place, PlaceData> toInternal;
    private static FromInternalConverter<Place, PlaceData> fromInternal;

    static PlaceData wrap(Place subject) {
        return toInternal.build(subject);
    }

    /**
     * Installs the two converters that every instance shares; a later call replaces both.
     */
    public static void setConverters(Builder<Place, PlaceData> in, FromInternalConverter<Place, PlaceData> from) {
        toInternal = in;
        fromInternal = from;
    }

    static Place unwrap(PlaceData in) {
        return in != null ? fromInternal.convert(in) : null;
    }

    public final String getPlaceId() {
        return StringUtils.nullToEmpty(placeId);
    }

    /**
     * Gives "" when no references were read or the supplier key is missing. Otherwise it gives the
     * id of that supplier's entry, which is "" if that id was null.
     */
    public final String getReference(String supplier) {
        return (references == null || !references.containsKey(supplier)) ? "" : references.get(supplier).getId();
    }

    public final String getView() {
        return StringUtils.nullToEmpty(view);
    }

    /**
     * Gives a new empty list in the same cases where getReference gives "".
     */
    public final List<String> getReferenceAlternatives(String supplier) {
        return (references == null || !references.containsKey(supplier)) ? new ArrayList<String>() : references.get(supplier)
                .getAlternativeIds();
    }

    public final String getName() {
        return StringUtils.nullToEmpty(name);
    }

    /**
     * Groups names by key and keeps each key's names in input order. For entries (en, A), (de, B),
     * (en, C) the result is en→[A, C], de→[B].
     */
    public final Map<String, List<String>> getAlternativeNames() {
        Map<String, List<String>> result = new com.google.gson.internal.LinkedTreeMap<>();
        if (alternativeNames != null) {
            for (AlternativeNameData item : alternativeNames) {
                List<String> list = result.get(item.getKey());
                // The first time a key appears it gets a new list, which the put below stores;
                // later names for that key are added to the same list.
                if (list == null) {
                    list = new ArrayList<>();
                }

                list.add(item.getName());
                result.put(item.getKey(), list);
            }
        }

        return result;
    }

    public final Location getLocation() {
        return LinkLocation.unwrap(location);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        }

        // A public Place is compared through its internal representation
        PlaceData other;
        // PlaceData is final, so this matches only another PlaceData. An object whose class is
        // exactly Place is wrapped through the installed converter; any other type, including a
        // subclass of Place, is unequal.
        if (getClass() == obj.getClass()) {
            other = (PlaceData)obj;
        } else if (Place.class == obj.getClass()) {
            other = wrap((Place)obj);
        } else {
            return false;
        }

        // Fields that are not strings must be null on both sides or equal by their own equals.
        // Unlike the string fields, an empty collection here does not match null.
        if (alternativeNames == null) {
            if (other.alternativeNames != null) {
                return false;
            }
        } else if (!alternativeNames.equals(other.alternativeNames)) {
            return false;
        }

        // A null string matches a null or empty one, whichever side it is on. hashCode stays
        // consistent with this because "".hashCode() is 0, the same as the null case.
        if (attribution == null) {
            if (!TextUtils.isEmpty(other.attribution)) {
                return false;
            }
        } else if (!attribution.equals(StringUtils.nullToEmpty(other.attribution))) {
            return false;
        }

        if (categories == null) {
            if (other.categories != null) {
                return false;
            }
        } else if (!categories.equals(other.categories)) {
            return false;
        }

        if (contacts == null) {
            if (other.contacts != null) {
                return false;
            }
        } else if (!contacts.equals(other.contacts)) {
            return false;
        }

        if (extended == null) {
            if (other.extended != null) {
                return false;
            }
        } else if (!extended.equals(other.extended)) {
            return false;
        }

        if (icon == null) {
            if (!TextUtils.isEmpty(other.icon)) {
                return false;
            }
        } else if (!icon.equals(StringUtils.nullToEmpty(other.icon))) {
            return false;
        }

        if (location == null) {
            if (other.location != null) {
                return false;
            }
        } else if (!location.equals(other.location)) {
            return false;
        }

        if (media == null) {
            if (other.media != null) {
                return false;
            }
        } else if (!media.equals(other.media)) {
            return false;
        }

        if (name == null) {
            if (!TextUtils.isEmpty(other.name)) {
                return false;
            }
        } else if (!name.equals(StringUtils.nullToEmpty(other.name))) {
            return false;
        }

        if (placeId == null) {
            if (!TextUtils.isEmpty(other.placeId)) {
                return false;
            }
        } else if (!placeId.equals(StringUtils.nullToEmpty(other.placeId))) {
            return false;
        }

        if (related == null) {
            if (other.related != null) {
                return false;
            }
        } else if (!related.equals(other.related)) {
            return false;
        }

        if (report == null) {
            if (other.report != null) {
                return false;
            }
        } else if (!report.equals(other.report)) {
            return false;
        }

        if (supplier == null) {
            if (other.supplier != null) {
                return false;
            }
        } else if (!supplier.equals(other.supplier)) {
            return false;
        }

        if (via == null) {
            if (other.via != null) {
                return false;
            }
        } else if (!via.equals(other.via)) {
            return false;
        }

        if (view == null) {
            if (!TextUtils.isEmpty(other.view)) {
                return false;
            }
        } else if (!view.equals(StringUtils.nullToEmpty(other.view))) {
            return false;
        }

        return true;
    }

    public final List<Category> getCategories() {
        // Converts each category in stored order; null categories give an empty list.
        List<Category> converted = new ArrayList<>();
        if (categories != null) {
            for (CategoryData cat : categories) {
                converted.add(CategoryData.unwrap(cat));
            }
        }

        return converted;
    }

    public final String getIcon() {
        return StringUtils.nullToEmpty(icon);
    }

    public final List<ContactDetail> getContactDetails() {
        List<ContactDetail> details = new ArrayList<>();
        if (contacts != null) {
            // Each contact's type is set on the stored object itself before conversion, so this
            // call changes the parsed ContactsData. Results come in the order emails, faxes,
            // phones, websites.
            for (ContactDetailData item : contacts.getEmails()) {
                item.setType("email");
                details.add(ContactDetailData.unwrap(item));
            }

            for (ContactDetailData item : contacts.getFaxes()) {
                item.setType("fax");
                details.add(ContactDetailData.unwrap(item));
            }

            for (ContactDetailData item : contacts.getPhones()) {
                item.setType("phone");
                details.add(ContactDetailData.unwrap(item));
            }
            for (ContactDetailData item : contacts.getWebsites()) {
                item.setType("website");
                details.add(ContactDetailData.unwrap(item));
            }
        }

        return details;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // This field order fixes the hash value. Any field added to equals must also be added here
        // so that equal objects keep equal hashes.
        result = prime * result + ((alternativeNames == null) ? 0 : alternativeNames.hashCode());
        result = prime * result + ((attribution == null) ? 0 : attribution.hashCode());
        result = prime * result + ((categories == null) ? 0 : categories.hashCode());
        result = prime * result + ((contacts == null) ? 0 : contacts.hashCode());
        result = prime * result + ((extended == null) ? 0 : extended.hashCode());
        result = prime * result + ((icon == null) ? 0 : icon.hashCode());
        result = prime * result + ((location == null) ? 0 : location.hashCode());
        result = prime * result + ((media == null) ? 0 : media.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((placeId == null) ? 0 : placeId.hashCode());
        result = prime * result + ((related == null) ? 0 : related.hashCode());
        result = prime * result + ((report == null) ? 0 : report.hashCode());
        result = prime * result + ((supplier == null) ? 0 : supplier.hashCode());
        result = prime * result + ((via == null) ? 0 : via.hashCode());
        result = prime * result + ((view == null) ? 0 : view.hashCode());
        return result;
    }

    public final String getAttribution() {
        return StringUtils.nullToEmpty(attribution);
    }

    public final SupplierLink getSupplier() {
        return LinkConverter.toSupplierLink(supplier);
    }

    public Ratings getRatings() {
        // Starts from a zero result (count 0, average 0.0). RatingsData.unwrap also goes through a
        // static converter, so RatingsData's converters must be installed too.
        Ratings result = RatingsData.unwrap(new RatingsData(0, 0.0));
        if (media != null) {
            MediaCollectionData ratingsCollection = media.getRatings();
            if (null != ratingsCollection) {
                // The loop variable hides the media field inside this loop.
                for (Media media : ratingsCollection.getMediaList()) {
                    if (media instanceof RatingMedia) {
                        RatingMedia rating = (RatingMedia)media;
                        SupplierLink supplier = rating.getSupplier();
                        if (supplier != null) {
                            // String.matches needs the whole id to fit the pattern, so only an id
                            // of exactly "here" passes; "here-maps" would not. The first such
                            // rating wins. With no media, no ratings collection or no match, the
                            // zero result is returned.
                            if (supplier.getId().matches("here")) {
                                return RatingsData.unwrap(new RatingsData(rating.getCount(), rating.getAverage()));
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    public final List<ExtendedAttribute> getExtendedAttributes() {
        List<ExtendedAttribute> attributes = new ArrayList<>();
        if (extended != null) {

            ExtendedAttributeData attr;
            for (Map.Entry<String, ExtendedAttributeData> item : extended.entrySet()) {
                String key = item.getKey();
                attr = item.getValue();
                // Copies the map key onto the value so the converted attribute carries it. This
                // happens for every entry, including the ones filtered out below.
                attr.setKey(key);
                // transit entries are not exposed as extended attributes
                if (!key.contentEquals("transitLines") && !key.contentEquals("departures")) {
                    attributes.add(ExtendedAttributeData.unwrap(attr));
                }
            }
        }
        return attributes;
    }

    public final MediaCollectionPage<EditorialMedia> getEditorialMedia() {
        // Gives null, not an empty page, when no media were read. The other three media getters
        // act the same way.
        return (media != null) ? (MediaCollectionPage<EditorialMedia>) MediaPage.unwrap(media.getEditorials()) : null;
    }

    public final MediaCollectionPage<ImageMedia> getImageMedia() {
        return (media != null) ? (MediaCollectionPage<ImageMedia>) MediaPage.unwrap(media.getImages()) : null;
    }

    public final MediaCollectionPage<RatingMedia> getRatingMedia() {
        return (media != null) ? (MediaCollectionPage<RatingMedia>) MediaPage.unwrap(media.getRatings()) : null;
    }

    public final MediaCollectionPage<ReviewMedia> getReviewMedia() {
        return (media != null) ? (MediaCollectionPage<ReviewMedia>) MediaPage.unwrap(media.getReviews()) : null;
    }

    public final Map<String, DiscoveryLink> getRelatedLinks() {
        // Converts each related link under its own key. With no related links the map is empty
        // rather than null.
        Map<String, DiscoveryLink> map = new com.google.gson.internal.LinkedTreeMap<>();
        if (related != null) {
            for (Map.Entry<String, LinkConverter> item : related.entrySet()) {
                map.put(item.getKey(), LinkConverter.toDiscoveryLink(item.getValue()));
            }
        }

        return map;
    }

    public final ReportingLink getReportLink() {
        return LinkConverter.toReportingLink(report);
    }
}
