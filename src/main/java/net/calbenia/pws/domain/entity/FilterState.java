/*
 * Keeps an on/off flag for each ForecastField and can be parceled. The public constructors set any
 * field that has no value to true, so a fresh FilterState has every field enabled. setEnabled
 * changes one flag, and getStates exposes the flags read-only.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.calbenia.pws.domain.entity.ForecastItem.ForecastField;

public class FilterState implements Parcelable {

    /**
     * Through the public constructors this is an EnumMap with an entry for every field. A parceled
     * instance uses a HashMap that holds only the entries that were written.
     */
    private final Map<ForecastField, Boolean> states;

    public FilterState() {
        this(new EnumMap<ForecastField, Boolean>(ForecastField.class));
    }

    protected FilterState(Parcel in) {
        int size = in.readInt();
        states = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            int index = in.readInt();
            // -1 stands for a null key; any other int is an ordinal, so both sides need the same
            // ForecastField order.
            states.put(index == -1 ? null : ForecastField.values()[index], (Boolean) in.readValue(Boolean.class.getClassLoader()));
        }
    }

    public FilterState(Map<ForecastField, Boolean> states) {
        // An EnumMap argument is kept as it is, not copied, so defaults are written into the
        // caller's map and later changes on either side are shared. Any other map is copied, and
        // an empty non-EnumMap makes the EnumMap constructor throw IllegalArgumentException.
        if (states instanceof EnumMap) {
            this.states = states;
        } else {
            this.states = new EnumMap<ForecastField, Boolean>(states);
        }

        putMissingDefaults(this.states);
    }

    private void putMissingDefaults(Map<ForecastField, Boolean> states) {
        for (ForecastField field : ForecastField.values()) {
            if (states.get(field) == null) {
                states.put(field, true);
            }
        }
    }

    /**
     * True only when every field is off, so new FilterState() gives false.
     */
    public boolean isAllDisabled() {
        for (ForecastField field : ForecastField.values()) {
            if (isEnabled(field)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEnabled(ForecastField field) {
        // Unboxes the stored value, so a field with no entry throws NullPointerException.
        return states.get(field);
    }

    public boolean setEnabled(ForecastField field, boolean enabled) {
        // Returns the previous flag for the field; for example, disabling TEMP on a fresh state
        // returns true.
        return states.put(field, enabled);
    }

    public Map<ForecastField, Boolean> getStates() {
        return Collections.unmodifiableMap(states);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(states.size());
        for (Map.Entry<ForecastField, Boolean> entry : states.entrySet()) {
            dest.writeInt(entry.getKey() == null ? -1 : entry.getKey().ordinal());
            dest.writeValue(entry.getValue());
        }
    }

    public static final Creator<FilterState> CREATOR = new Creator<FilterState>() {
        @Override
        public FilterState createFromParcel(Parcel in) {
            return new FilterState(in);
        }

        @Override
        public FilterState[] newArray(int size) {
            return new FilterState[size];
        }
    };
}
