package net.calbenia.pws.data.adapter;

import com.google.a.l;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

import java.lang.reflect.Type;
import java.util.TimeZone;

public class TimeZoneSerializer implements s<TimeZone> {
    @Override
    public l a(TimeZone src, Type typeOfSrc, r context) {
        // Writes only the zone ID, the form TimeZoneDeserializer reads back. src must be non-null.
        return new q(src.getID());
    }
}
