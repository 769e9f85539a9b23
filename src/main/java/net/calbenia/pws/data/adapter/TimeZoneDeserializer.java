package net.calbenia.pws.data.adapter;

import com.google.a.j;
import com.google.a.k;
import com.google.a.l;
import com.google.a.p;

import e.a.a_2;

import java.lang.reflect.Type;
import java.util.TimeZone;

public class TimeZoneDeserializer implements k<TimeZone> {

    public TimeZoneDeserializer() {
    }

    @Override
    public TimeZone b(l json, Type typeOfT, j context) throws p {
        return parseTimeZone(json, typeOfT, context);
    }

    public TimeZone parseTimeZone(l json, Type typeOfT, j context) throws p {
        TimeZone zone;
        // TimeZone.getTimeZone returns GMT for an unknown ID instead of throwing. The catch only
        // covers failures reading the value, and both paths end in GMT.
        try {
            zone = TimeZone.getTimeZone(json.b());
        } catch (Exception e) {
            a_2.a(e);
            zone = TimeZone.getTimeZone("GMT");
        }
        return zone;
    }
}
