/*
 * Immutable forecast slots built through ForecastItemBuilder, plus the ForecastField names that
 * select one of their values. valueFor turns a ForecastField into the matching display string, so
 * callers can loop over fields instead of calling each getter, and FilterState keeps its flags per
 * ForecastField.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * One forecast time slot. Values are kept as display strings; only the wind direction is numeric.
 */
public abstract class ForecastItem implements Parcelable {

    public static ForecastItemBuilder builder() {
        // The wind direction is preset to Float.MAX_VALUE, so items built without setWindDirection
        // carry that value rather than 0.
        return new $AutoValue_ForecastItem.AutoValueForecastItemBuilder().setWindDirection(Float.MAX_VALUE);
    }

    public abstract Calendar getTimestamp();

    public abstract String getTemp();

    public abstract String getPrecipitation();

    public abstract String getIcon();

    public abstract String getDewPoint();

    public abstract String getHeatIndex();

    public abstract String getWindSpeed();

    public abstract String getWindDirName();

    public abstract String getWindChill();

    public abstract String getWindGust();

    public abstract String getAccPrecipitation();

    public abstract String getVisibility();

    /**
     * A primitive float, so it cannot be null; comparing it with Float.MAX_VALUE tells an unset
     * direction from a real one.
     */
    public abstract float getWindDirection();

    public abstract String getCloudCover();

    /**
     * Every ForecastField constant has a case, so the final null is reached by none of them. A
     * null field throws NullPointerException at the switch. The icon and the wind direction
     * have no ForecastField.
     */
    public String valueFor(ForecastField field) {
        switch (field) {
            case TEMP:
                return getTemp();
            case HEAT_IND:
                return getHeatIndex();
            case WIND_CHILL:
                return getWindChill();
            case WIND_GUST:
                return getWindGust();
            case WIND_SPEED:
                return getWindSpeed();
            case PRECIPITATION:
                return getPrecipitation();
            case ACC_PRECIPITATION:
                return getAccPrecipitation();
            case CLOUD_COVER:
                return getCloudCover();
            case DEW_POINT:
                return getDewPoint();
            case VISIBILITY:
                return getVisibility();
        }
        // A ForecastField constant added without a case here makes valueFor return null for it.
        return null;
    }


    /**
     * Setters chain by returning the builder. Obtain it from builder() so that the wind direction
     * preset is applied.
     */
    public static abstract class ForecastItemBuilder {

        public abstract ForecastItemBuilder setTimestamp(Calendar timestamp);

        public abstract ForecastItemBuilder setTemp(String temp);

        public abstract ForecastItemBuilder setPrecipitation(String precipitation);

        public abstract ForecastItemBuilder setIcon(String icon);

        public abstract ForecastItemBuilder setDewPoint(String dewPoint);

        public abstract ForecastItemBuilder setHeatIndex(String heatIndex);

        public abstract ForecastItemBuilder setWindSpeed(String windSpeed);

        public abstract ForecastItemBuilder setWindDirName(String windDirName);

        public abstract ForecastItemBuilder setWindChill(String windChill);

        public abstract ForecastItemBuilder setWindGust(String windGust);

        public abstract ForecastItemBuilder setAccPrecipitation(String accPrecipitation);

        public abstract ForecastItemBuilder setVisibility(String visibility);

        /**
         * Overrides the Float.MAX_VALUE preset set by builder().
         */
        public abstract ForecastItemBuilder setWindDirection(float windDirection);

        public abstract ForecastItemBuilder setCloudCover(String cloudCover);

        public abstract ForecastItem build();

    }

    public enum ForecastField {
        @SerializedName("TEMP") TEMP,
        @SerializedName("HEAT_IND") HEAT_IND,
        @SerializedName("WIND_CHILL") WIND_CHILL,
        @SerializedName("WIND_GUST") WIND_GUST,
        @SerializedName("WIND_SPEED") WIND_SPEED,
        @SerializedName("PRECIPITATION") PRECIPITATION,
        @SerializedName("ACC_PRECIPITATION") ACC_PRECIPITATION,
        @SerializedName("CLOUD_COVER") CLOUD_COVER,
        @SerializedName("DEW_POINT") DEW_POINT,
        @SerializedName("VISIBILITY") VISIBILITY
    }
}
