/*
 * Carries a Station across an Android Parcel. writeToParcel writes the four strings, the optional
 * time zone, the type and the two sensor sets, and CREATOR.createFromParcel reads them back in
 * that order. The constructor hands the values to $AutoValue_Station. One static
 * TimeZoneParcelHelper serves both directions.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TimeZone;

import net.calbenia.pws.data.adapter.TimeZoneParcelHelper;
import net.calbenia.pws.data.entity.response.SensorData;

/**
 * Parcel form of Station. createFromParcel reads the values in exactly the order writeToParcel
 * writes them. The time zone travels by its id through TimeZoneParcelHelper, after an int marker:
 * 0 means a zone follows, 1 means null.
 */
final class AutoValue_Station extends $AutoValue_Station {

  private static final TimeZoneParcelHelper TIME_ZONE_PARCEL_HELPER = new TimeZoneParcelHelper();

  public static final Parcelable.Creator<AutoValue_Station> CREATOR = new Parcelable.Creator<AutoValue_Station>() {
    @Override
    public AutoValue_Station createFromParcel(Parcel in) {
      return new AutoValue_Station(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? TIME_ZONE_PARCEL_HELPER.readTimeZone(in) : null,
          in.readString(),
          (SensorData) in.readParcelable(SensorData.class.getClassLoader()),
          (SensorData) in.readParcelable(SensorData.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Station[] newArray(int size) {
      return new AutoValue_Station[size];
    }
  };

  AutoValue_Station(
      String id,
      String latitude,
      String longitude,
      String name,
      TimeZone timeZone,
      String type,
      SensorData soilMoistureSensors,
      SensorData soilTempSensors) {
    super(id, latitude, longitude, name, timeZone, type, soilMoistureSensors, soilTempSensors);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getId());
    dest.writeString(getLatitude());
    dest.writeString(getLongitude());
    dest.writeString(getName());
    if (getTimeZone() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      TIME_ZONE_PARCEL_HELPER.writeTimeZone(getTimeZone(), dest);
    }
    dest.writeString(getType());
    dest.writeParcelable(getSoilMoistureSensors(), flags);
    dest.writeParcelable(getSoilTempSensors(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
