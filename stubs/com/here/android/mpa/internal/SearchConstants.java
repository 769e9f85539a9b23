/*
 * Stand-in for the map SDK's internal search constants (not available here): the request types,
 * the endpoint URL templates ("%s" takes the scheme) and the defaults BaseSearchRequest compares
 * against. The templates hang off a base URL that ConfigStore.setSearchBaseUrl points elsewhere,
 * e.g. at the search stand-in server (stubs/search/SearchServer.java).
 */
package com.here.android.mpa.internal;

import com.here.android.mpa.search.RichTextFormatting;

public class SearchConstants {

    public enum RequestType {
        DISCOVER, DISCOVER_AROUND, DISCOVER_EXPLORE, DISCOVER_HERE, DISCOVER_SEARCH,
        PLACE, PLACES_LOOKUP, TEXT_SUGGEST, TEXT_AUTOSUGGEST, GEOCODE, REVERSE_GEOCODE,
        MEDIA_EDITORIAL_COLLECTION_PAGE, MEDIA_IMAGE_COLLECTION_PAGE, MEDIA_RATING_COLLECTION_PAGE,
        MEDIA_REVIEW_COLLECTION_PAGE, TRANSIT_SCHEDULE_PAGE, JSON, CATEGORY_GRAPH, UNKNOWN
    }

    public enum MobilityMode { DEFAULT, DRIVE, WALK }

    static final MobilityMode DEFAULT_MOBILITY_MODE = MobilityMode.DEFAULT;
    static final RichTextFormatting DEFAULT_TEXT_FORMATTING = RichTextFormatting.PLAIN;

    /** Unreachable by design (.invalid never resolves) until a base URL is set. */
    static final String DEFAULT_BASE_URL = "%s://search.places.invalid/places/v1/";

    static String DISCOVER_AROUND_URL;
    static String DISCOVER_EXPLORE_URL;
    static String DISCOVER_HERE_URL;
    static String DISCOVER_SEARCH_URL;
    static String CATEGORY_GRAPH_URL;
    static String PLACES_LOOKUP_URL;
    static String TEXT_SUGGEST_URL;
    static String TEXT_AUTOSUGGEST_URL;
    static String GEOCODE_URL;
    static String REVERSE_GEOCODE_URL;

    static {
        setBaseUrl(DEFAULT_BASE_URL);
    }

    /**
     * Rebuilds every template from a base URL ending in '/'. A base that names its scheme (for
     * example "http://127.0.0.1:8080/") gives templates without a placeholder, which
     * String.format leaves as they are; a base starting with "%s://" keeps the scheme placeholder.
     */
    static synchronized void setBaseUrl(String base) {
        DISCOVER_AROUND_URL = base + "discover/around";
        DISCOVER_EXPLORE_URL = base + "discover/explore";
        DISCOVER_HERE_URL = base + "discover/here";
        DISCOVER_SEARCH_URL = base + "discover/search";
        CATEGORY_GRAPH_URL = base + "categories/places";
        PLACES_LOOKUP_URL = base + "places/lookup";
        TEXT_SUGGEST_URL = base + "suggest";
        TEXT_AUTOSUGGEST_URL = base + "autosuggest";
        GEOCODE_URL = base + "geocode";
        REVERSE_GEOCODE_URL = base + "revgeocode";
    }
}
