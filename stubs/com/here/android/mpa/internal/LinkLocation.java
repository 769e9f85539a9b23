/*
 * Stand-in for the map SDK's internal location data (not available here): a position
 * [latitude, longitude] and an address, as Gson reads them, and their conversion to the public
 * Location, whose static initialiser installs the converter.
 */
package com.here.android.mpa.internal;

import com.google.gson.annotations.SerializedName;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.search.Location;

public class LinkLocation {
    static {
        ClassRegistry.register(Location.class);
    }

    private static FromInternalConverter<Location, LinkLocation> converter;

    @SerializedName("position")
    private double[] position;
    @SerializedName("address")
    private AddressData address;

    public static class AddressData {
        @SerializedName("text")
        private String text;
        @SerializedName("street")
        private String street;
        @SerializedName("postalCode")
        private String postalCode;
        @SerializedName("city")
        private String city;
        @SerializedName("countryCode")
        private String countryCode;

        public String getText() {
            return StringUtils.nullToEmpty(text);
        }

        public String getStreet() {
            return StringUtils.nullToEmpty(street);
        }

        public String getPostalCode() {
            return StringUtils.nullToEmpty(postalCode);
        }

        public String getCity() {
            return StringUtils.nullToEmpty(city);
        }

        public String getCountryCode() {
            return StringUtils.nullToEmpty(countryCode);
        }
    }

    public static void setConverter(FromInternalConverter<Location, LinkLocation> c) {
        converter = c;
    }

    static Location unwrap(LinkLocation in) {
        return in != null ? converter.convert(in) : null;
    }

    public GeoCoordinate getCoordinate() {
        return position != null && position.length >= 2 ? new GeoCoordinate(position[0], position[1]) : null;
    }

    public AddressData getAddress() {
        return address;
    }
}
