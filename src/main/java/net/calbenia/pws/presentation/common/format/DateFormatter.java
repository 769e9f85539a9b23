/*
 * Static helpers that turn Calendar values into display text and parse stored date and time
 * strings back into Calendar objects. Each call builds its own SimpleDateFormat, so no formatter
 * instance is shared between calls. The display methods use the device locale, while formatIsoDate
 * and both parsers use Locale.US, so the same pattern reads and writes the same text. The
 * time-display methods turn a null Calendar into the not-available string, and the parsers return
 * null for empty or unparseable input instead of throwing.
 */
package net.calbenia.pws.presentation.common.format;

import android.content.Context;
import android.text.TextUtils;

import com.precisionweathersolutions.pws.R;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    /**
     * MMMM gives the full month name in the default locale's language, followed by a zero-padded
     * day and a four-digit year.
     */
    public static String formatDate(Calendar date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        return dateFormat.format(date.getTime());
    }

    public static String formatTime(Context context, Calendar date) {
        if (date == null) {
            return context.getString(R.string.text_not_available);
        } else {
            // hh is the 12-hour clock, so 13:05 prints as 01:05 with the PM marker; no zone is set
            // on the formatter, so the time is shown in the device's default zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            return dateFormat.format(date.getTime());
        }
    }

    public static String formatIsoDate(Calendar date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return dateFormat.format(date.getTime());
    }

    public static String formatIssuedTime(Context context, Calendar date) {
        if (date == null) {
            return context.getString(R.string.text_not_available);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a z", Locale.getDefault());

            Timber.d("getIssuedTime : timezone %s", date.getTimeZone().getDisplayName());

            // Without this the time and the z zone name would be rendered in the device's default
            // zone instead of the calendar's own zone.
            dateFormat.setTimeZone(date.getTimeZone());

            String timeRepresentation = dateFormat.format(date.getTime());
            return context.getString(R.string.template_issued_at, timeRepresentation);
        }
    }

    public static Calendar parseDate(String dateString) {
        if (!TextUtils.isEmpty(dateString)) {
            // Parsing uses Locale.US so the input is read the same way on every device, as
            // formatIsoDate writes it. The display methods above use the default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                Date date = dateFormat.parse(dateString);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return calendar;
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        // Reached both for empty input and after a logged parse failure.
        return null;
    }

    public static Calendar parseTime(String timeString, TimeZone timeZone) {
        if (!TextUtils.isEmpty(timeString)) {
            // The pattern has no date fields, so the parsed Date falls on the epoch day at that
            // clock time, read in the device's default zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
            try {
                Date date = dateFormat.parse(timeString);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Changing the zone keeps the parsed instant and only changes the zone in which
                // the calendar's fields are read and formatIssuedTime prints them.
                calendar.setTimeZone(timeZone);
                return calendar;
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return null;
    }

}
