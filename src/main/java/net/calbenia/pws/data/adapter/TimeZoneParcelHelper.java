/*
 * Writes a zone to a Parcel as its ID and rebuilds it from that ID, at the matching parcel
 * position.
 */
package net.calbenia.pws.data.adapter;

import android.os.Parcel;

import java.util.TimeZone;

public class TimeZoneParcelHelper {
    public TimeZone readTimeZone(Parcel in) {
        return TimeZone.getTimeZone(in.readString());
    }

    public void writeTimeZone(TimeZone zone, Parcel dest) {
        dest.writeString(zone.getID());
    }
}
