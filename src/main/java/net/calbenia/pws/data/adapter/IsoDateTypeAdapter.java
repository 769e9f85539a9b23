package net.calbenia.pws.data.adapter;

import com.google.a.d.a_2;
import com.google.a.d.c_2;
import com.google.a.p;
import com.google.a.v;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class IsoDateTypeAdapter extends v<Date> {
    private final SimpleDateFormat dateFormat;


    public IsoDateTypeAdapter() {
        // The pattern has a space separator and no zone suffix. The fixed UTC zone set below
        // decides how every string is read and written.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public Date readDate(a_2 reader) throws IOException {
        try {
            // A NULL token yields a null Date.
            Date d = null;
            switch(reader.f()) {
                case NULL:
                    reader.j();
                    break;
                default:
                    String stringDate = reader.h();
                    // parse(String) stops after the seconds and ignores trailing text. A mismatch
                    // is rethrown inside p.
                    d = dateFormat.parse(stringDate);
                    break;
            }
            return d;
        } catch (ParseException e) {
            throw new p(e);
        }
    }

    @Override
    public void a(c_2 writer, Date value) throws IOException {
        writeDate(writer, value);
    }

    public void writeDate(c_2 writer, Date value) throws IOException {
        if (value == null) {
            writer.f();
        } else {
            writer.b(dateFormat.format(value));
        }
    }

    @Override
    public Date b(a_2 reader) throws IOException {
        return readDate(reader);
    }
}
