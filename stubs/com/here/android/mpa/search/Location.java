/*
 * Stand-in for the map SDK's public search location (not available here): a coordinate and an
 * address.
 */
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.internal.LinkLocation;

public class Location {
    static {
        LinkLocation.setConverter(Location::new);
    }

    private final LinkLocation data;

    private Location(LinkLocation data) {
        this.data = data;
    }

    public GeoCoordinate getCoordinate() {
        return data.getCoordinate();
    }

    /** Null when the reply gave no address. */
    public Address getAddress() {
        return data.getAddress() != null ? new Address(data.getAddress()) : null;
    }
}
