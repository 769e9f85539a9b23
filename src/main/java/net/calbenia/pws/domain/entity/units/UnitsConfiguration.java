/*
 * Public face of a units choice: five getters for the temperature, speed, pressure, precipitation
 * and distance enums, a Builder contract, and static factories that hand out the concrete classes,
 * so callers never name the $-prefixed types.
 */
package net.calbenia.pws.domain.entity.units;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class UnitsConfiguration implements Parcelable {

    /**
     * Gives Gson the adapter that maps a configuration to and from a JSON object keyed temp,
     * speed, pressure, precipitation and distance.
     */
    public static TypeAdapter<UnitsConfiguration> typeAdapter(final Gson gson) {
        return new $AutoValue_UnitsConfiguration.GsonTypeAdapter(gson);
    }

    /**
     * Copies all five units into a new builder, so a caller can change one, e.g. only the
     * temperature, and build a new value; a null source throws NullPointerException at the first
     * getter.
     */
    public static UnitsConfiguration.Builder toBuilder(final UnitsConfiguration source) {
        return new $$AutoValue_UnitsConfiguration.AutoValueBuilder()
                .setPrecipitationUnit(source.getPrecipitationUnit())
                .setPressureUnit(source.getPressureUnit())
                .setSpeedUnit(source.getSpeedUnit())
                .setDistanceUnit(source.getDistanceUnit())
                .setTemperatureUnit(source.getTemperatureUnit());
    }

    public static Builder builder() {
        return new $$AutoValue_UnitsConfiguration.AutoValueBuilder();
    }

    /**
     * Builds F, MPH, IN, IN and MI; all five are set, so build cannot fail on missing units here.
     */
    public static UnitsConfiguration defaults() {
        return UnitsConfiguration.builder()
                .setPrecipitationUnit(PrecipitationUnit.IN)
                .setTemperatureUnit(TemperatureUnit.F)
                .setPressureUnit(PressureUnit.IN)
                .setSpeedUnit(SpeedUnit.MPH)
                .setDistanceUnit(DistanceUnit.MI)
                .build();
    }

    public abstract TemperatureUnit getTemperatureUnit();

    public abstract SpeedUnit getSpeedUnit();

    public abstract PressureUnit getPressureUnit();

    public abstract PrecipitationUnit getPrecipitationUnit();

    public abstract DistanceUnit getDistanceUnit();

    public abstract static class Builder {

        public abstract Builder setDistanceUnit(final DistanceUnit distanceUnit);

        public abstract Builder setPrecipitationUnit(final PrecipitationUnit precipitationUnit);

        public abstract Builder setPressureUnit(final PressureUnit pressureUnit);

        public abstract Builder setSpeedUnit(final SpeedUnit speedUnit);

        public abstract Builder setTemperatureUnit(final TemperatureUnit temperatureUnit);

        public abstract UnitsConfiguration build();
    }
}
