/*
 * Concrete units class that makes a configuration Parcelable on Android by writing each unit
 * enum's name as a string and rebuilding it with valueOf. Writing and reading must keep the same
 * order: temperature, speed, pressure, precipitation, distance.
 */
package net.calbenia.pws.domain.entity.units;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable implementation.
 */
final class AutoValue_UnitsConfiguration extends $AutoValue_UnitsConfiguration {

    /**
     * CREATOR is the static field the Android Parcelable contract looks up to recreate instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_UnitsConfiguration> CREATOR =
            new Parcelable.Creator<AutoValue_UnitsConfiguration>() {
                @Override
                public AutoValue_UnitsConfiguration createFromParcel(Parcel in) {
                    // valueOf throws IllegalArgumentException on an unknown name, so renaming an
                    // enum constant breaks reading parcels that hold the old name.
                    return new AutoValue_UnitsConfiguration(
                            TemperatureUnit.valueOf(in.readString()),
                            SpeedUnit.valueOf(in.readString()),
                            PressureUnit.valueOf(in.readString()),
                            PrecipitationUnit.valueOf(in.readString()),
                            DistanceUnit.valueOf(in.readString())
                    );
                }

                @Override
                public AutoValue_UnitsConfiguration[] newArray(final int i) {
                    return new AutoValue_UnitsConfiguration[i];
                }
            };

    AutoValue_UnitsConfiguration(
            final TemperatureUnit temperatureUnit,
            final SpeedUnit speedUnit,
            final PressureUnit pressureUnit,
            final PrecipitationUnit precipitationUnit,
            final DistanceUnit distanceUnit) {
        super(temperatureUnit, speedUnit, pressureUnit, precipitationUnit, distanceUnit);
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getTemperatureUnit().name());
        parcel.writeString(getSpeedUnit().name());
        parcel.writeString(getPressureUnit().name());
        parcel.writeString(getPrecipitationUnit().name());
        parcel.writeString(getDistanceUnit().name());
    }
}
