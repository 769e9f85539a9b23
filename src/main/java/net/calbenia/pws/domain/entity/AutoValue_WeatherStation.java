/*
 * Parcelable form of WeatherStation, carrying its single name string.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WeatherStation
        extends $AutoValue_WeatherStation {

    public static final Parcelable.Creator<AutoValue_WeatherStation> CREATOR = new Parcelable.Creator<AutoValue_WeatherStation>() {
        @Override
        public AutoValue_WeatherStation createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel wrote.
            return new AutoValue_WeatherStation(
                    in.readString());
        }

        @Override
        public AutoValue_WeatherStation[] newArray(int size) {
            return new AutoValue_WeatherStation[size];
        }
    };

    AutoValue_WeatherStation(
            String weatherStation) {
        super(weatherStation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No null flag is needed because Parcel.writeString accepts null and readString returns
        // it, so a null name round-trips.
        dest.writeString(this.getWeatherStation());
    }
}
