/*
 * Reads a JSON null as an empty string but writes a Java null as JSON null, so a null read in does
 * not come back out as null.
 */
package net.calbenia.pws.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<String> {
    public String readString(JsonReader reader) throws IOException {
        String value;
        // nextNull consumes the token; without it the reader would stay on the null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            value = "";
        } else {
            // nextString also accepts a JSON number and returns its text, e.g. 12.5 reads as
            // "12.5".
            value = reader.nextString();
        }
        return value;
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        writeString(writer, value);
    }

    public void writeString(JsonWriter writer, String value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value);
        }
    }

    @Override
    public String read(JsonReader reader) throws IOException {
        return readString(reader);
    }
}
