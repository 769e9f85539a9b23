/*
 * Carries a ForecastItem across an Android Parcel. writeToParcel writes the timestamp, eleven
 * strings, the wind-direction float and the cloud-cover string, and CREATOR.createFromParcel reads
 * them back in that order into the constructor. The constructor passes them on unchanged to
 * $AutoValue_ForecastItem.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * Parcel form of ForecastItem. createFromParcel reads the values in exactly the order
 * writeToParcel writes them: the calendar as Serializable, the strings (which may be null) as
 * strings and the float slot (returned by getWindDirection) as a float.
 */
final class AutoValue_ForecastItem extends $AutoValue_ForecastItem {

    public static final Parcelable.Creator<AutoValue_ForecastItem> CREATOR = new Parcelable.Creator<AutoValue_ForecastItem>() {
        @Override
        public AutoValue_ForecastItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order. The
            // eleven strings share one type, so a swap between two of them still compiles and
            // silently puts values in the wrong property.
            return new AutoValue_ForecastItem(
                    (Calendar) in.readSerializable(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readFloat(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_ForecastItem[] newArray(int size) {
            return new AutoValue_ForecastItem[size];
        }
    };

    AutoValue_ForecastItem(
            Calendar calendar,
            String temp,
            String precipitationProb,
            String icon,
            String dewPoint,
            String heatIndex,
            String windSpeed,
            String windDirName,
            String windChill,
            String windGust,
            String accPrecipitation,
            String visibility,
            float windDirection,
            String cloudCover) {
        super(calendar, temp, precipitationProb, icon, dewPoint, heatIndex, windSpeed, windDirName,
                windChill, windGust, accPrecipitation, visibility, windDirection, cloudCover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Getter names differ from the constructor's parameter names: getTimestamp supplies
        // calendar and getPrecipitation supplies precipitationProb. Only the position links each
        // write to its read.
        dest.writeSerializable(getTimestamp());
        dest.writeString(getTemp());
        dest.writeString(getPrecipitation());
        dest.writeString(getIcon());
        dest.writeString(getDewPoint());
        dest.writeString(getHeatIndex());
        dest.writeString(getWindSpeed());
        dest.writeString(getWindDirName());
        dest.writeString(getWindChill());
        dest.writeString(getWindGust());
        dest.writeString(getAccPrecipitation());
        dest.writeString(getVisibility());
        // No null marker is written because windDirection is a primitive float. This write must
        // stay between visibility and cloud cover to line up with readFloat.
        dest.writeFloat(getWindDirection());
        dest.writeString(getCloudCover());
    }
}
