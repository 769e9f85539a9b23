package net.calbenia.pws.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

/**
 * Parcel form of Alert. createFromParcel reads the values in exactly the order writeToParcel
 * writes them. Enums, the threshold and the dates are preceded by an int marker: 0 means a value
 * follows, 1 means null. Enums travel by name(), dates as Serializable, flags as 1 or 0.
 */
final class AutoValue_Alert extends $AutoValue_Alert {

  public static final Parcelable.Creator<AutoValue_Alert> CREATOR = new Parcelable.Creator<AutoValue_Alert>() {
    @Override
    public AutoValue_Alert createFromParcel(Parcel in) {
      return new AutoValue_Alert(
          in.readString(),
          in.readInt() == 0 ? Alert.AlertComparison.valueOf(in.readString()) : null,
          in.readInt() == 0 ? Alert.AlertRepeat.valueOf(in.readString()) : null,
          in.readString(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? (Calendar) in.readSerializable() : null,
          in.readInt() == 0 ? (Calendar) in.readSerializable() : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? Alert.AlertPeriod.valueOf(in.readString()) : null,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? Alert.AlertSource.valueOf(in.readString()) : null,
          (WeatherStation) in.readParcelable(WeatherStation.class.getClassLoader()),
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Alert[] newArray(int size) {
      return new AutoValue_Alert[size];
    }
  };

  AutoValue_Alert(
      String id,
      Alert.AlertComparison comparison,
      Alert.AlertRepeat repeat,
      String fieldDisplayName,
      Integer threshold,
      Calendar start,
      Calendar end,
      String compareValue,
      String summary,
      String fieldName,
      Alert.AlertPeriod period,
      boolean enabled,
      boolean notifyByPush,
      boolean notifyByEmail,
      String stationId,
      String fieldId,
      Alert.AlertSource source,
      WeatherStation station,
      Date createdAt,
      String sensorName,
      String timeText) {
    super(
        id,
        comparison,
        repeat,
        fieldDisplayName,
        threshold,
        start,
        end,
        compareValue,
        summary,
        fieldName,
        period,
        enabled,
        notifyByPush,
        notifyByEmail,
        stationId,
        fieldId,
        source,
        station,
        createdAt,
        sensorName,
        timeText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getId());
    if (getComparison() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getComparison().name());
    }
    if (getRepeat() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRepeat().name());
    }
    dest.writeString(getFieldDisplayName());
    if (getThreshold() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getThreshold());
    }
    if (getStart() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getStart());
    }
    if (getEnd() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getEnd());
    }
    dest.writeString(getCompareValue());
    dest.writeString(getSummary());
    dest.writeString(getFieldName());
    if (getPeriod() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPeriod().name());
    }
    dest.writeInt(isEnabled() ? 1 : 0);
    dest.writeInt(isNotifyByPush() ? 1 : 0);
    dest.writeInt(isNotifyByEmail() ? 1 : 0);
    dest.writeString(getStationId());
    dest.writeString(getFieldId());
    if (getSource() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSource().name());
    }
    dest.writeParcelable(getStation(), flags);
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getCreatedAt());
    }
    dest.writeString(getSensorName());
    dest.writeString(getTimeText());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
