/*
 * Carries an Alert across an Android Parcel. writeToParcel flattens the twenty-one properties into
 * a fixed sequence, and CREATOR.createFromParcel reads that same sequence back in one constructor
 * call. The constructor only hands the values on to $AutoValue_Alert. Adding, removing or
 * reordering a property means changing both methods in step; otherwise every later value is read
 * from the wrong place.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

/**
 * Parcel form of Alert. createFromParcel reads the values in exactly the order writeToParcel
 * writes them. Enums, the ongoing range and the dates are preceded by an int marker: 0 means a
 * value follows, 1 means null. Enums travel by name(), dates as Serializable, flags as 1 or 0.
 */
final class AutoValue_Alert extends $AutoValue_Alert {

  public static final Parcelable.Creator<AutoValue_Alert> CREATOR = new Parcelable.Creator<AutoValue_Alert>() {
    @Override
    public AutoValue_Alert createFromParcel(Parcel in) {
      // This relies on Java evaluating arguments left to right. Each ternary reads its marker
      // before the value it guards, and a null consumes only the marker, so the next argument
      // starts at the right place.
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
      Integer ongoingRange,
      Calendar start,
      Calendar end,
      String compareValue,
      String summary,
      String units,
      Alert.AlertPeriod period,
      boolean enabled,
      boolean sendEmail,
      boolean sendSms,
      String stationId,
      String fieldId,
      Alert.AlertSource source,
      WeatherStation station,
      Date triggeredAt,
      String currentValue,
      String dismissed) {
    super(
        id,
        comparison,
        repeat,
        fieldDisplayName,
        ongoingRange,
        start,
        end,
        compareValue,
        summary,
        units,
        period,
        enabled,
        sendEmail,
        sendSms,
        stationId,
        fieldId,
        source,
        station,
        triggeredAt,
        currentValue,
        dismissed);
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
    if (getOngoingRange() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Unboxing cannot meet null here because the null case takes the other branch.
      dest.writeInt(getOngoingRange());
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
    dest.writeString(getUnits());
    if (getPeriod() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPeriod().name());
    }
    dest.writeInt(isEnabled() ? 1 : 0);
    dest.writeInt(isSendEmail() ? 1 : 0);
    dest.writeInt(isSendSms() ? 1 : 0);
    dest.writeString(getStationId());
    dest.writeString(getFieldId());
    if (getSource() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSource().name());
    }
    // flags is passed through, so the station's own writeToParcel sees the caller's flags.
    dest.writeParcelable(getStation(), flags);
    if (getTriggeredAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getTriggeredAt());
    }
    dest.writeString(getCurrentValue());
    dest.writeString(getDismissed());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
