/*
 * Turns a JSON value holding a zone ID into a TimeZone, and falls back to GMT when the element
 * cannot be read as a string.
 */
package net.calbenia.pws.data.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.TimeZone;

public class TimeZoneDeserializer implements JsonDeserializer<TimeZone> {

    public TimeZoneDeserializer() {
    }

    @Override
    public TimeZone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseTimeZone(json, typeOfT, context);
    }

    public TimeZone parseTimeZone(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        TimeZone zone;
        try {
            // getTimeZone does not throw on an unknown ID; it returns GMT, e.g. "Nowhere/Town"
            // gives GMT. Only getAsString failing, as for an object or array, reaches the catch,
            // which logs the error and uses GMT.
            zone = TimeZone.getTimeZone(json.getAsString());
        } catch (Exception e) {
            Timber.e(e);
            zone = TimeZone.getTimeZone("GMT");
        }
        return zone;
    }
}
