/*
 * Stand-in for the map SDK's public place result of a discovery (not available here): its
 * position and the request for the place's details.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.internal.LinkConverter;

public class PlaceLink extends DiscoveryResult {
    static {
        LinkConverter.setConverter(PlaceLink.class, PlaceLink::new);
    }

    private PlaceLink(LinkConverter link) {
        super(link);
    }

    public GeoCoordinate getPosition() {
        return link.getPosition();
    }

    public PlaceRequest getDetailsRequest() {
        return new PlaceRequest(getHref());
    }
}
