/*
 * Parcelable form of AlertField. writeToParcel writes name, key, title, units, configuration,
 * format and source in that order, and CREATOR reads them back in the same order, so the two must
 * always change together.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class AutoValue_AlertField extends $AutoValue_AlertField {

    public static final Parcelable.Creator<AutoValue_AlertField> CREATOR = new Parcelable.Creator<AutoValue_AlertField>() {
        @Override
        public AutoValue_AlertField createFromParcel(Parcel in) {
            return new AutoValue_AlertField(
                    in.readString(), 
                    in.readString(), 
                    in.readString(), 
                    in.readInt() == 0 ? AlertFieldUnits.valueOf(in.readString()) : null, 
                    (UnitsConfiguration) in.readParcelable(UnitsConfiguration.class.getClassLoader()), 
                    in.readInt() == 0 ? in.readString() : null, 
                    Alert.AlertSource.valueOf(in.readString())
            );
        }

        @Override
        public AutoValue_AlertField[] newArray(int size) {
            return new AutoValue_AlertField[size];
        }
    };

    AutoValue_AlertField(
            String name,
            String key,
            String title,
            AlertField.AlertFieldUnits units,
            UnitsConfiguration configuration,
            String format,
            Alert.AlertSource source) {
        super(
                name,
                key,
                title,
                units,
                configuration,
                format,
                source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getKey());
        dest.writeString(getTitle());
        if (getUnits() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Enums travel as constant names and are restored with valueOf, so renaming a constant
            // breaks reading parcels written under the old name.
            dest.writeString(getUnits().name());
        }
        dest.writeParcelable(getConfiguration(), flags);
        if (getFormat() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getFormat());
        }
        dest.writeString(getSource().name());
    }

}
