/*
 * Parcelable form of HourlyForecast. It writes the configuration, the item list and the time in
 * that order, and CREATOR reads them back in the same order.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.List;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class AutoValue_HourlyForecast
        extends $AutoValue_HourlyForecast {

    public static final Parcelable.Creator<AutoValue_HourlyForecast> CREATOR = new Parcelable.Creator<AutoValue_HourlyForecast>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_HourlyForecast createFromParcel(Parcel in) {
            return new AutoValue_HourlyForecast(
                    (UnitsConfiguration) in.readParcelable(UnitsConfiguration.class.getClassLoader()), 
                    (List<ForecastItem>) in.readArrayList(ForecastItem.class.getClassLoader()), 
                    in.readInt() == 0 ? (Calendar) in.readSerializable() : null
            );
        }

        @Override
        public AutoValue_HourlyForecast[] newArray(int size) {
            return new AutoValue_HourlyForecast[size];
        }
    };

    AutoValue_HourlyForecast(
            UnitsConfiguration configuration,
            List<ForecastItem> items,
            Calendar time) {
        super(configuration, items, time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getConfiguration(), flags);
        dest.writeList(getItems());
        if (getTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Calendar is Serializable, so the time goes through Java serialization rather than
            // being written as a millisecond value.
            dest.writeSerializable(getTime());
        }
    }

}
