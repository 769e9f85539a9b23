/*
 * Carries up to ten sensor readings as strings, read from a JSON object whose keys are "1" through
 * "10", and moves them between Android components as a Parcelable. The values cross the parcel as
 * ten strings in a fixed order, which the Parcel constructor and writeToParcel share. Android uses
 * the CREATOR field to rebuild instances.
 */
package net.calbenia.pws.data.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SensorData implements Parcelable {

    @Expose
    @SerializedName(value ="1")
    public String value1;

    @Expose
    @SerializedName(value ="2")
    public String value2;

    @Expose
    @SerializedName(value ="3")
    public String value3;

    @Expose
    @SerializedName(value ="4")
    public String value4;

    @Expose
    @SerializedName(value ="5")
    public String value5;

    @Expose
    @SerializedName(value ="6")
    public String value6;

    @Expose
    @SerializedName(value ="7")
    public String value7;

    @Expose
    @SerializedName(value ="8")
    public String value8;

    @Expose
    @SerializedName(value ="9")
    public String value9;

    @Expose
    @SerializedName(value ="10")
    public String value10;

    /**
     * The order must match writeToParcel exactly; swapping two reads would, for example, put
     * value1's text into value2. Null fields survive, since Parcel carries null strings.
     */
    protected SensorData(Parcel in) {
        value1 = in.readString();
        value2 = in.readString();
        value3 = in.readString();
        value4 = in.readString();
        value5 = in.readString();
        value6 = in.readString();
        value7 = in.readString();
        value8 = in.readString();
        value9 = in.readString();
        value10 = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value1);
        dest.writeString(value2);
        dest.writeString(value3);
        dest.writeString(value4);
        dest.writeString(value5);
        dest.writeString(value6);
        dest.writeString(value7);
        dest.writeString(value8);
        dest.writeString(value9);
        dest.writeString(value10);
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the class;
     * newArray sizes typed arrays.
     */
    public static final Creator<SensorData> CREATOR = new Creator<SensorData>() {
        @Override
        public SensorData createFromParcel(Parcel in) {
            return new SensorData(in);
        }

        @Override
        public SensorData[] newArray(int size) {
            return new SensorData[size];
        }
    };
}
