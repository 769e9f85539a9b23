/*
 * Stand-in for the map SDK's internal geocode task (not available here): the HTTP task of
 * GeocodeTask (GEOCODE: query text in an area) and ReverseGeocodeTask (REVERSE_GEOCODE: a circle
 * around a point). The reply {"items":[location, ...]} becomes a list of Locations.
 */
package com.here.android.mpa.internal;

import android.net.Uri;
import android.os.AsyncTask;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.search.Location;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

abstract class GeocodeExecutor extends RequestTask<Void, List<Location>> {
    private final Uri.Builder uriBuilder;

    private static class Reply {
        @SerializedName("items")
        List<LinkLocation> items;
    }

    GeocodeExecutor(SearchConstants.RequestType requestType) {
        String template = requestType == SearchConstants.RequestType.REVERSE_GEOCODE
                ? SearchConstants.REVERSE_GEOCODE_URL : SearchConstants.GEOCODE_URL;
        uriBuilder = Uri.parse(String.format(template, "https")).buildUpon();
        addHeader("Accept-Language", RequestUtils.getLocaleString());
    }

    void setQueryText(String queryText) {
        if (queryText != null) {
            uriBuilder.appendQueryParameter("q", queryText);
        }
    }

    void setSearchCircle(GeoCoordinate center, int radius) {
        if (center != null && radius > 0) {
            uriBuilder.appendQueryParameter("in", center.getLatitude() + "," + center.getLongitude() + ";r=" + radius);
        }
    }

    void setSearchArea(GeoBoundingBox area) {
        if (area != null && !area.isEmpty()) {
            uriBuilder.appendQueryParameter("in", RequestUtils.formatBoundingBox(area));
        }
    }

    void setMapViewport(GeoBoundingBox viewport) {
        if (viewport != null && !viewport.isEmpty()) {
            addHeader("X-Map-Viewport", RequestUtils.formatBoundingBox(viewport));
        }
    }

    void setCollectionSize(int size) {
        if (size > 0) {
            uriBuilder.appendQueryParameter("size", Integer.toString(size));
        }
    }

    void launch() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uriBuilder.toString());
    }

    @Override
    protected List<Location> parseResult(byte[] response) throws ResponseParseException {
        Reply reply = JsonParser.getInstance().fromJson(new String(response, Charset.forName("UTF-8")), Reply.class);
        List<Location> locations = new ArrayList<Location>();
        if (reply != null && reply.items != null) {
            for (LinkLocation item : reply.items) {
                locations.add(LinkLocation.unwrap(item));
            }
        }
        return locations;
    }

    @Override
    protected TaskResult parseError(byte[] response) {
        return null;
    }
}
