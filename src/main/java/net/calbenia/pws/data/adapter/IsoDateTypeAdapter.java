/*
 * Converts Date values to and from JSON strings in the pattern yyyy-MM-dd HH:mm:ss, read and
 * written in UTC. A JSON null maps to a null Date in both directions. Gson calls read and write,
 * which forward to the public readDate and writeDate so other code can use the same format. One
 * SimpleDateFormat per adapter serves both directions.
 */
package net.calbenia.pws.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class IsoDateTypeAdapter extends TypeAdapter<Date> {
    private final SimpleDateFormat dateFormat;


    public IsoDateTypeAdapter() {
        // Locale.US keeps the digits ASCII whatever the device locale. The UTC zone means a stored
        // 12:00:00 is noon UTC, not device local time.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public Date readDate(JsonReader reader) throws IOException {
        try {
            Date d = null;
            switch(reader.peek()) {
                // nextNull has to consume the null token so the reader moves past it; d then stays
                // null and is returned.
                case NULL:
                    reader.nextNull();
                    break;
                default:
                    String stringDate = reader.nextString();
                    // parse(String) stops after the seconds and ignores trailing text. A mismatch
                    // is rethrown inside JsonParseException.
                    d = dateFormat.parse(stringDate);
                    break;
            }
            return d;
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public void write(JsonWriter writer, Date value) throws IOException {
        writeDate(writer, value);
    }

    public void writeDate(JsonWriter writer, Date value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(dateFormat.format(value));
        }
    }

    @Override
    public Date read(JsonReader reader) throws IOException {
        return readDate(reader);
    }
}
