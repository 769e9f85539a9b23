/*
 * Stand-in for the map SDK's public address (not available here).
 */
package com.here.android.mpa.search;

import com.here.android.mpa.internal.LinkLocation;

public class Address {
    private final LinkLocation.AddressData data;

    Address(LinkLocation.AddressData data) {
        this.data = data;
    }

    public String getText() {
        return data.getText();
    }

    public String getStreet() {
        return data.getStreet();
    }

    public String getPostalCode() {
        return data.getPostalCode();
    }

    public String getCity() {
        return data.getCity();
    }

    public String getCountryCode() {
        return data.getCountryCode();
    }
}
