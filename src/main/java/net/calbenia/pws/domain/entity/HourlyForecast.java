/*
 * An immutable hourly forecast holding the units configuration in use, the ordered forecast items
 * and a time. It is created through HourlyForecastBuilder and parceled by
 * AutoValue_HourlyForecast, where the time may be null.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcelable;

import java.util.Calendar;
import java.util.List;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public abstract class HourlyForecast implements Parcelable {

    /**
     * Each call returns a fresh, empty builder.
     */
    public static HourlyForecastBuilder builder() {
        return new $AutoValue_HourlyForecast.AutoValueHourlyForecastBuilder();
    }

    public abstract UnitsConfiguration getConfiguration();

    public abstract List<ForecastItem> getItems();

    public abstract Calendar getTime();

    public static abstract class HourlyForecastBuilder {

        public abstract HourlyForecastBuilder setConfiguration(UnitsConfiguration configuration);

        public abstract HourlyForecastBuilder setItems(List<ForecastItem> items);

        public abstract HourlyForecastBuilder setTime(Calendar time);

        public abstract HourlyForecast build();
    }
}
