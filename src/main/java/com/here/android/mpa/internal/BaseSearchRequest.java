/*
 * Builds an HTTP search request as a RequestTask and turns the JSON reply into the caller's result
 * type T. A constructor picks the base URI from the request type: either a fixed endpoint with
 * credentials and an Accept-Language header, or a URI the caller supplies. Both constructors add a
 * Geolocation header when a device position is known. Callers then use the set methods to append
 * query parameters or headers, and launch freezes the URI and starts execution. parseResult
 * chooses a parser by the class that getGenericClass read from the concrete subclass's type
 * argument.
 */
package com.here.android.mpa.internal;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.search.CategoryFilter;
import com.here.android.mpa.search.DiscoveryResultPage;
import com.here.android.mpa.search.MediaCollectionPage;
import com.here.android.mpa.search.Place;
import com.here.android.mpa.search.RichTextFormatting;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base class for search-related async tasks
 */

abstract class BaseSearchRequest<T> extends RequestTask<Void, T> {
    private static final String TAG = BaseSearchRequest.class.getSimpleName();
    /**
     * Collects query parameters from construction until executeRequest turns it into the URL
     * string; appending to it after launch does not change the request already started.
     */
    private Uri.Builder m_uriBuilder;
    /**
     * Kept for parseResult, which uses it to pick the media collection parser.
     */
    private SearchConstants.RequestType m_requestType;
    /**
     * Raw class of T, read once per instance. parseResult branches on it, so any two requests
     * whose T is a List share one branch.
     */
    private Class<?> m_resultType;

    /**
     * Only fixed-endpoint request types are accepted; any other type, including the ones the
     * second constructor takes, throws IllegalArgumentException.
     */
    BaseSearchRequest(SearchConstants.RequestType requestType) {
       switch (requestType) {
            case DISCOVER_AROUND:
                m_uriBuilder = buildBaseUri(SearchConstants.DISCOVER_AROUND_URL);
                break;
            case DISCOVER_EXPLORE:
                m_uriBuilder = buildBaseUri(SearchConstants.DISCOVER_EXPLORE_URL);
                break;
            case DISCOVER_HERE:
                m_uriBuilder = buildBaseUri(SearchConstants.DISCOVER_HERE_URL);
                break;
            case DISCOVER_SEARCH:
                m_uriBuilder = buildBaseUri(SearchConstants.DISCOVER_SEARCH_URL);
                break;
            case CATEGORY_GRAPH:
                m_uriBuilder = buildBaseUri(SearchConstants.CATEGORY_GRAPH_URL);
                break;
            case PLACES_LOOKUP:
                m_uriBuilder = buildBaseUri(SearchConstants.PLACES_LOOKUP_URL);
                break;
            case TEXT_SUGGEST:
                m_uriBuilder = buildBaseUri(SearchConstants.TEXT_SUGGEST_URL);
                break;
            case TEXT_AUTOSUGGEST:
                m_uriBuilder = buildBaseUri(SearchConstants.TEXT_AUTOSUGGEST_URL);
                break;
            default:
                throw new IllegalArgumentException("Unsupported request type:" + requestType);
        }

        m_requestType = requestType;
        // This runs inside the constructor, where getClass already returns the concrete subclass,
        // so the type argument written where the instance is created is visible here.
        m_resultType = RequestUtils.getGenericClass(this);
        addGeolocation();
    }

    /**
     * The given URI is used as is, without the app_id, app_code, political view parameter or
     * Accept-Language header that buildBaseUri adds.
     */
    BaseSearchRequest(SearchConstants.RequestType requestType, String uri) {
        switch (requestType) {
            case DISCOVER:
            case MEDIA_EDITORIAL_COLLECTION_PAGE:
            case MEDIA_IMAGE_COLLECTION_PAGE:
            case MEDIA_RATING_COLLECTION_PAGE:
            case MEDIA_REVIEW_COLLECTION_PAGE:
            case PLACE:
            case TRANSIT_SCHEDULE_PAGE:
            case JSON:
                m_uriBuilder = Uri.parse(uri).buildUpon();
                break;
            default:
                throw new IllegalArgumentException("Unsupported request type:" + requestType);
        }

        m_requestType = requestType;
        m_resultType = RequestUtils.getGenericClass(this);
        addGeolocation();
    }

    private Uri.Builder buildBaseUri(final String uri) {
        // Each endpoint constant is used as a format string whose single argument is the scheme
        // https.
        Uri baseUri = Uri.parse(String.format(uri, "https"));
        Uri.Builder builder = baseUri.buildUpon();
        String appId = AppCredentials.getAppId();
        String appCode = AppCredentials.getAppCode();
        // Credentials are appended only when set, so an unconfigured app sends neither parameter
        // rather than empty ones.
        if (!TextUtils.isEmpty(appId)) {
            builder.appendQueryParameter("app_id", appId);
        }

        if (!TextUtils.isEmpty(appCode)) {
            builder.appendQueryParameter("app_code", appCode);
        }

        // The key string is used exactly as ConfigStore stores it; a null or empty value adds no
        // parameter.
        final String politicalView = ConfigStore.getInstance().getString("GEPOPLITICAL-VIEW");
        if (politicalView != null && !politicalView.isEmpty()) {
            builder.appendQueryParameter("X-Political-View", politicalView);
        }

        final String locale = RequestUtils.getLocaleString();
        // The header holds the default locale, for example en-US, or just en when the locale has
        // no country.
        addHeader("Accept-Language", locale);
        return builder;
    }

    /**
     * Adds a Geolocation header only when PositionManager has a position; any exception while
     * reading it is printed and swallowed, so the request still runs without the header.
     */
    private void addGeolocation() {
        try {
            final PositionManager pm = PositionManager.getInstance();

            if (pm.hasPosition()) {
                final GeoCoordinate gc = pm.getPosition().getCoordinate();
                // Takes the tighter of the two accuracies as the single uncertainty value.
                final float accuracy = Math.min(pm.getPosition().getLatitudeAccuracy(), pm.getPosition().getLongitudeAccuracy());
                final StringBuilder builder = new StringBuilder(64);

                // A position at 52.5, 13.4 with accuracy 12.0 gives geo:52.5,13.4;cgen=gps;u=12.0.
                builder.append("geo:").append(gc.getLatitude()).append(',').append(gc.getLongitude());
                builder.append(';').append("cgen").append('=').append("gps");

                // 1.0737418E9 stands for an unknown accuracy
                if (accuracy != 1.0737418E09F) {
                    builder.append(';').append('u').append('=').append(accuracy);
                }

                addHeader("Geolocation", builder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void launch() {
        executeRequest();
    }

    void setSize(final int size) {
        // Non-positive sizes and a size of exactly 20 add no parameter, so 10 sends size=10 while
        // 20 sends nothing.
        if ((size > 0) && (size != 20)) {
            m_uriBuilder.appendQueryParameter("size", Integer.toString(size));
        }
    }

    void setViewport(final GeoBoundingBox viewport) {
        // Sent as the X-Map-Viewport header, not as a query parameter, in the order
        // formatBoundingBox produces; a null or empty box sends nothing.
        if (viewport != null && !viewport.isEmpty()) {
            addHeader("X-Map-Viewport", RequestUtils.formatBoundingBox(viewport));
        }
    }

    void setCenter(final GeoCoordinate center) {
        if (center != null) {
            // A center at 52.5, 13.4 appends at=52.5,13.4 before URI encoding.
            m_uriBuilder.appendQueryParameter("at", Double.toString(center.getLatitude()) + "," + Double.toString(center.getLongitude()));
        }
    }

    void setSearchCircle(GeoCoordinate center, int radius) {
        // Appends in=lat,lng;r=radius, for example in=52.5,13.4;r=10000; a null center or a radius
        // of zero or less adds nothing.
        if (center != null && radius > 0) {
            String strLat = Double.toString(center.getLatitude());
            String strLng = Double.toString(center.getLongitude());
            m_uriBuilder.appendQueryParameter("in", strLat + "," + strLng + ";r=" + radius);
        }
    }

    void setBoundingBox(GeoBoundingBox boundingBox) {
        if (boundingBox != null && !boundingBox.isEmpty()) {
            m_uriBuilder.appendQueryParameter("in", RequestUtils.formatBoundingBox(boundingBox));
        }
    }

    void setImageDimensions(List<Range> imageDimensions) {
        final String dimensionParam = RequestUtils.formatImageDimensions(imageDimensions);

        // An empty string, as when the list is empty or no range has a positive bound, adds no
        // parameter.
        if (!dimensionParam.isEmpty()) {
            m_uriBuilder.appendQueryParameter("image_dimensions", dimensionParam);
        }
    }

    void setMobilityMode(final SearchConstants.MobilityMode mobilityMode) {
        // Only a non-default mode is sent. Lowercasing uses Locale.US so the header value does not
        // change with the device locale, for example the Turkish dotless i.
        if (mobilityMode != null && mobilityMode != SearchConstants.DEFAULT_MOBILITY_MODE) {
            addHeader("X-Mobility-Mode", mobilityMode.toString().toLowerCase(Locale.US));
        }
    }

    void setCategoryFilter(CategoryFilter category) {
        if (category != null) {
            m_uriBuilder.appendQueryParameter("cat", category.toString());
        }
    }

    void setTextFormatting(RichTextFormatting format) {
        // Follows the same rule as the mobility mode: only non-default values are sent, lowercased
        // with Locale.US.
        if (format != null && format != SearchConstants.DEFAULT_TEXT_FORMATTING) {
            m_uriBuilder.appendQueryParameter("tf", format.toString().toLowerCase(Locale.US));
        }
    }
    
    void setQuery(final String query) {
        if (query != null) {
            m_uriBuilder.appendQueryParameter("q", query);
        }
    }

    void setSourceAndId(final String source, final String id) {
        m_uriBuilder.appendQueryParameter("source", source);
        m_uriBuilder.appendQueryParameter("id", id);
    }

    void setBuildings(final List<String> buildings) {
        if (buildings != null && !buildings.isEmpty()) {
            final StringBuilder builder = new StringBuilder();

            // A comma is added only after something non-empty has been written, so empty IDs at
            // the start add no leading comma.
            for (String buildingID : buildings) {
                if (builder.length() != 0) {
                    builder.append(',');
                }

                builder.append(buildingID);
            }

            // A list holding only empty strings joins to an empty string and adds no parameter.
            if (!TextUtils.isEmpty(builder.toString())) {
                m_uriBuilder.appendQueryParameter("building", builder.toString());
            }
        }
    }

    void setShowRefs(final List<String> showRefs) {
        // Joined with commas like setBuildings; a null or empty list, or one of only empty
        // strings, adds no parameter.
        if (showRefs != null) {
            final StringBuilder builder = new StringBuilder();

            for (String ref: showRefs) {
                if (builder.length() > 0) {
                    builder.append(',');
                }

                builder.append(ref);
            }

            if (builder.length() > 0) {
                m_uriBuilder.appendQueryParameter("show_refs", builder.toString());
            }
        }
    }

    void addHeaders(Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                addHeader(header.getKey(), header.getValue());
            }
        }
    }

    /**
     * A null language keeps the device locale's Accept-Language.
     */
    void setLanguage(final String language) {
        if (language != null) {
            addHeader("Accept-Language", language);
        }
    }

    /**
     * Each entry is appended as a query parameter. A null map is ignored.
     */
    void setCustomParameters(Map<String, String> parameters) {
        if (parameters != null) {
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                m_uriBuilder.appendQueryParameter(parameter.getKey(), parameter.getValue());
            }
        }
    }

    void setSearchMode(final String searchMode) {
        if (searchMode != null) {
            m_uriBuilder.appendQueryParameter("mode", searchMode);
        }
    }

    void setConnectivity(final String connectivity) {
        if (connectivity != null) {
            m_uriBuilder.appendQueryParameter("connectivity", connectivity);
        }
    }

    @Override
    protected RequestTask<Void, T>.TaskResult parseError(final byte[] byteResponse) throws ResponseParseException {
        return null;
    }

    /**
     * The URL string is taken here, once, so every set method must come before this call. From API
     * 11 on the task runs on AsyncTask.THREAD_POOL_EXECUTOR, so it does not queue behind other
     * AsyncTasks on the default serial executor.
     */
    void executeRequest() {
        if (Build.VERSION.SDK_INT >= 11) {
            //noinspection unchecked
            executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    m_uriBuilder.toString());
        } else {
            //noinspection unchecked
            execute(m_uriBuilder.toString());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T parseResult(final byte[] byteResponse) throws ResponseParseException {
        T result = null;

        try {
            // Decodes with the platform default charset; looking the charset up by name is what
            // can raise UnsupportedEncodingException.
            String response = new String(byteResponse, Charset.defaultCharset().name());

            if (m_resultType == DiscoveryResultPage.class) {
                ResultPageData parsedResult = null;

                // First tries the response as a wrapper holding a page; if that yields no page,
                // the whole response is parsed directly as ResultPageData.
                DiscoveryResultHolder wrapperResult =
                        JsonParser.getInstance().fromJson(response, DiscoveryResultHolder.class);

                if (wrapperResult != null && wrapperResult.getPage() != null) {
                    parsedResult = ResultPageData.wrap(wrapperResult.getPage());
                }

                if (parsedResult == null) {
                    parsedResult = JsonParser.getInstance().fromJson(response, ResultPageData.class);
                }

                // The inherited params value is attached to the page before it is unwrapped into
                // the public DiscoveryResultPage.
                if (parsedResult != null) {
                    parsedResult.setParams(params);
                    result = (T) ResultPageData.unwrap(parsedResult);
                }
            } else if (m_resultType == MediaCollectionPage.class) {
                MediaPage parsedResult = null;

                // Picks the response class by request type; any request type not listed leaves
                // parsedResult null, which is still passed to MediaPage.unwrap.
                switch (m_requestType) {
                    case MEDIA_EDITORIAL_COLLECTION_PAGE:
                        parsedResult =
                                JsonParser.getInstance().fromJson(response, EditorialCollectionResponse.class);
                        break;

                    case MEDIA_REVIEW_COLLECTION_PAGE:
                        parsedResult =
                                JsonParser.getInstance().fromJson(response, ReviewCollectionResponse.class);
                        break;

                    case MEDIA_IMAGE_COLLECTION_PAGE:
                        parsedResult =
                                JsonParser.getInstance().fromJson(response, ImageCollectionResponse.class);
                        break;

                    case MEDIA_RATING_COLLECTION_PAGE:
                        parsedResult =
                                JsonParser.getInstance().fromJson(response, MediaCollectionData.class);
                        break;
                }

                result = (T) MediaPage.unwrap(parsedResult);
            } else if (m_resultType == Place.class) {
                PlaceData parsedResult =
                        JsonParser.getInstance().fromJson(response, PlaceData.class);

                result = (T) PlaceData.unwrap(parsedResult);
            } else if (m_resultType == List.class) {
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.has("suggestions")){
					TextSuggestResponse parsedResult = JsonParser.getInstance().fromJson(response, TextSuggestResponse.class);
					result = (T) parsedResult.getSuggestions();
				} else if (jsonObject.has("results")) {
                      // the results object is part of new place autosuggestions
					final PlacesAutoSuggestResponse placeAutoSuggestResponse =
                            JsonParser.getInstance().fromJson(response, PlacesAutoSuggestResponse.class);
                    result = (T) placeAutoSuggestResponse.toAutoSuggestions();
                }


            } else if (m_resultType == LookupData.PlaceLookupResponse.class) {
                result = (T) JsonParser.getInstance().fromJson(response, LookupData.PlaceLookupResponse.class);
            } else {
                // Any other result type yields null without an error.
                Logger.debug(TAG, "parseResult: Unparsed return type=%s", m_resultType);
            }
        } catch (UnsupportedEncodingException e) {
            Logger.error(TAG, "parseResult: got UnsupportedEncodingException", e);
            throw new ResponseParseException(e.getMessage());
        } catch (JSONException e) {
            Logger.error(TAG, "parseResult: got JSONException", e);
            throw new ResponseParseException(e.getMessage());
        }

        return result;
    }
}
