package net.calbenia.pws.data.adapter;

import com.google.a.d.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.v;

import java.io.IOException;

public class StringTypeAdapter extends v<String> {
    public String readString(a_2 reader) throws IOException {
        String value;
        // A NULL token reads as an empty string. A null written by writeString therefore comes
        // back as "" rather than null.
        if (reader.f() == b_2.NULL) {
            reader.j();
            value = "";
        } else {
            value = reader.h();
        }
        return value;
    }

    @Override
    public void a(c_2 writer, String value) throws IOException {
        writeString(writer, value);
    }

    public void writeString(c_2 writer, String value) throws IOException {
        if (value == null) {
            writer.f();
        } else {
            writer.b(value);
        }
    }

    @Override
    public String b(a_2 reader) throws IOException {
        return readString(reader);
    }
}
