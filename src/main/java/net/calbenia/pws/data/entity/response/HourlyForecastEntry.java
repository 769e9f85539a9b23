/*
 * Turns hourly forecast rows from a JSON response into domain ForecastItems, and gathers a list of
 * rows into one HourlyForecast. Gson fills the string fields. buildHourlyForecast passes every row
 * through HourlyItemMapper, which calls toForecastItem with the same station and units
 * configuration, so the items keep the input order. Most readings arrive as a metric and an
 * imperial field, and the units configuration picks which one of each pair reaches the builder.
 * Row timestamps are parsed as UTC and then held in the station's time zone.
 */
package net.calbenia.pws.data.entity.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.reactivex.Observable;
import net.calbenia.pws.domain.entity.ForecastItem;
import net.calbenia.pws.domain.entity.HourlyForecast;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import timber.log.Timber;

public class HourlyForecastEntry {
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("time")
    public String time;
    @Expose
    @SerializedName("temp_c")
    public String tempC;
    @Expose
    @SerializedName("temp_f")
    public String tempF;
    @Expose
    @SerializedName("dew_point_c")
    public String dewPointC;
    @Expose
    @SerializedName("dew_point_f")
    public String dewPointF;
    @Expose
    @SerializedName("windchill_c")
    public String windChillC;
    @Expose
    @SerializedName("windchill_f")
    public String windChillF;
    @Expose
    @SerializedName("cloud_cover_percent")
    public String cloudCoverPercent;
    @Expose
    @SerializedName("precipitation_hr_accumulated_mm")
    public String precipitationMm;
    @Expose
    @SerializedName("precipitation_hr_accumulated_in")
    public String precipitationIn;
    @Expose
    @SerializedName("precipitation_hr_prob")
    public String precipitationProb;
    @Expose
    @SerializedName("heat_index_c")
    public String heatIndexC;
    @Expose
    @SerializedName("heat_index_f")
    public String heatIndexF;
    @Expose
    @SerializedName("wind_degrees")
    public String windDegrees;
    @Expose
    @SerializedName("wind_dir_name")
    public String windDirName;
    @Expose
    @SerializedName("wind_speed_kmh")
    public String windSpeedKmh;
    @Expose
    @SerializedName("wind_speed_mph")
    public String windSpeedMph;
    @Expose
    @SerializedName("wind_gust_kmh")
    public String windGustKmh;
    @Expose
    @SerializedName("wind_gust_mph")
    public String windGustMph;
    @Expose
    @SerializedName("visibility_km")
    public String visibilityKm;
    @Expose
    @SerializedName("visibility_mi")
    public String visibilityMi;
    @Expose
    @SerializedName("model_run_time")
    public String modelRunTime;
    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * The forecast time comes from the first entry's model run time. The items come from mapping
     * every entry. A date that fails to parse in any entry surfaces from blockingGet and stops the
     * whole build.
     */
    public static HourlyForecast buildHourlyForecast(Station station, List<HourlyForecastEntry> entries, UnitsConfiguration unitsConfiguration) throws ParseException {
        Calendar calendar = null;
        try {
            // Only the first entry's modelRunTime is read. An empty list or a blank string leaves
            // calendar null.
            if (entries.size() > 0 && !TextUtils.isEmpty(entries.get(0).modelRunTime)) {

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                // A trailing "0000Z" is rewritten to "+0000", so the Z pattern letter can read it
                // as a numeric UTC offset.
                Date date = dateFormat.parse(entries.get(0).modelRunTime.replaceAll("0000Z$", "+0000"));

                calendar = Calendar.getInstance(station.getTimeZone());
                calendar.setTime(date);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // Runs synchronously on the calling thread. An empty entry list gives an empty item list.
        List<ForecastItem> hourlyList = (List<ForecastItem>) Observable.fromIterable(entries)
                .map(HourlyItemMapper.create(station, unitsConfiguration))
                .toList()
                .blockingGet();
        return HourlyForecast.builder().setConfiguration(unitsConfiguration).setItems(hourlyList).setTime(calendar).build();
    }

    public ForecastItem toForecastItem(Station station, UnitsConfiguration unitsConfiguration) throws ParseException {
        // Float.MAX_VALUE stays as the value when windDegrees is blank or not a number.
        float windDirection = Float.MAX_VALUE;
        if (!TextUtils.isEmpty(windDegrees)) {
            // A comma is accepted as the decimal separator. For example, "270,4" becomes 270.4 and
            // rounds to 270, and (270 + 180) % 360 gives 90.
            try {
                // Rotate the reported wind direction by 180 degrees
                windDirection = (Math.round(Float.parseFloat(windDegrees.replace(',', '.'))) + 180) % 360;
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
        }

        ForecastItem.ForecastItemBuilder builder = ForecastItem.builder()
                .setIcon(icon)
                .setWindDirection(windDirection)
                .setCloudCover(cloudCoverPercent)
                .setPrecipitation(precipitationProb);

        // The date and time fields are joined with a space and read as UTC. A null or malformed
        // field makes parse throw ParseException out of this method.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date parseDate = dateFormat.parse(date + " " + time);

        // The instant stays the same, and only the calendar fields follow the station's zone. For
        // example, 12:00:00 UTC in a zone one hour ahead reads as hour 13.
        Calendar calendar = Calendar.getInstance(station.getTimeZone());
        calendar.setTime(parseDate);
        builder.setTimestamp(calendar);

        // A null name leaves the builder's wind direction name unset, without throwing.
        if (windDirName != null) {
            builder.setWindDirName(windDirName.toUpperCase());
        }

        // In this switch and the three below, a unit with no matching case leaves those builder
        // fields unset.
        switch (unitsConfiguration.getTemperatureUnit()) {
            case C:
                builder.setTemp(tempC)
                        .setDewPoint(dewPointC)
                        .setWindChill(windChillC)
                        .setHeatIndex(heatIndexC);
                break;
            case F:
                builder.setTemp(tempF)
                        .setDewPoint(dewPointF)
                        .setWindChill(windChillF)
                        .setHeatIndex(heatIndexF);
                break;
        }

        switch (unitsConfiguration.getDistanceUnit()) {
            case KM:
                builder.setVisibility(visibilityKm);
                break;
            case MI:
                builder.setVisibility(visibilityMi);
                break;
        }

        switch (unitsConfiguration.getPrecipitationUnit()) {
            case MM:
                builder.setAccPrecipitation(precipitationMm);
                break;
            case IN:
                builder.setAccPrecipitation(precipitationIn);
                break;
        }

        switch (unitsConfiguration.getSpeedUnit()) {
            case KMH:
                builder.setWindGust(windGustKmh)
                        .setWindSpeed(windSpeedKmh);
                break;
            case MPH:
                builder.setWindGust(windGustMph)
                        .setWindSpeed(windSpeedMph);
                break;
        }

        return builder.build();
    }
}
