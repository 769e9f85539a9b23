/*
 * An immutable alert value whose fields are set once by the constructor and read back through
 * getters. Alerts are normally made through the nested builder, whose chainable setters fill plain
 * fields and whose build passes them, in constructor order, to AutoValue_Alert. WeatherInteractor
 * sorts, filters and copies alerts using these getters. Because equality is judged through the
 * Alert getters rather than the exact class, any Alert with matching values compares equal. The
 * hash is built from the same fields, so the two stay consistent.
 */
package net.calbenia.pws.domain.entity;

import java.util.Calendar;
import java.util.Date;

/**
 * Base value class holding the 21 alert properties. Every object property may be null; the three
 * flags are primitives. Equality and hashing cover all 21.
 */
@SuppressWarnings("all")
abstract class $$AutoValue_Alert extends Alert {

  private final String id;

  /**
   * Second sort key in WeatherInteractor.compareAlerts. It is only consulted when the display
   * names are equal, and a null here throws there if the other alert's comparison differs.
   */
  private final Alert.AlertComparison comparison;

  private final Alert.AlertRepeat repeat;

  /**
   * First sort key in WeatherInteractor.compareAlerts. A null name throws there, because equals is
   * called on it directly.
   */
  private final String fieldDisplayName;

  private final Integer ongoingRange;

  /**
   * The Calendar is stored by reference. If the caller changes it after building, this alert's
   * equals and hashCode results change too, which can strand it in a hash set.
   */
  private final Calendar start;

  private final Calendar end;

  /**
   * Last sort key in compareAlerts. That comparison appends a space to the value, so a null sorts
   * as the text "null ".
   */
  private final String compareValue;

  private final String summary;

  private final String units;

  private final Alert.AlertPeriod period;

  /**
   * WeatherInteractor.saveAlert stores a copy of the alert with this flag negated, so a caller
   * passing an enabled alert saves a disabled one.
   */
  private final boolean enabled;

  private final boolean sendEmail;

  private final boolean sendSms;

  /**
   * WeatherInteractor.hasNoStationId treats null and empty ids alike.
   */
  private final String stationId;

  private final String fieldId;

  /**
   * Matched by identity (==) in alertMatchesSource, which works because it is an enum-typed value.
   */
  private final Alert.AlertSource source;

  private final WeatherStation station;

  /**
   * Null dates sort before dated ones in compareAlertsByDateDescending. Two null dates compare
   * equal there.
   */
  private final Date triggeredAt;

  private final String currentValue;

  private final String dismissed;

  $$AutoValue_Alert(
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
    // References are stored without copying, including the mutable Calendar and Date values.
    this.id = id;
    this.comparison = comparison;
    this.repeat = repeat;
    this.fieldDisplayName = fieldDisplayName;
    this.ongoingRange = ongoingRange;
    this.start = start;
    this.end = end;
    this.compareValue = compareValue;
    this.summary = summary;
    this.units = units;
    this.period = period;
    this.enabled = enabled;
    this.sendEmail = sendEmail;
    this.sendSms = sendSms;
    this.stationId = stationId;
    this.fieldId = fieldId;
    this.source = source;
    this.station = station;
    this.triggeredAt = triggeredAt;
    this.currentValue = currentValue;
    this.dismissed = dismissed;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public Alert.AlertComparison getComparison() {
    return comparison;
  }

  @Override
  public Alert.AlertRepeat getRepeat() {
    return repeat;
  }

  @Override
  public String getFieldDisplayName() {
    return fieldDisplayName;
  }

  @Override
  public Integer getOngoingRange() {
    return ongoingRange;
  }

  /**
   * Returns the stored Calendar itself rather than a copy, so modifying the result modifies this
   * alert.
   */
  @Override
  public Calendar getStart() {
    return start;
  }

  @Override
  public Calendar getEnd() {
    return end;
  }

  @Override
  public String getCompareValue() {
    return compareValue;
  }

  @Override
  public String getSummary() {
    return summary;
  }

  @Override
  public String getUnits() {
    return units;
  }

  @Override
  public Alert.AlertPeriod getPeriod() {
    return period;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean isSendEmail() {
    return sendEmail;
  }

  @Override
  public boolean isSendSms() {
    return sendSms;
  }

  @Override
  public String getStationId() {
    return stationId;
  }

  @Override
  public String getFieldId() {
    return fieldId;
  }

  @Override
  public Alert.AlertSource getSource() {
    return source;
  }

  @Override
  public WeatherStation getStation() {
    return station;
  }

  @Override
  public Date getTriggeredAt() {
    // Returns the stored Date itself. Calling setTime on it changes the alert's ordering in
    // compareAlertsByDateDescending.
    return triggeredAt;
  }

  @Override
  public String getCurrentValue() {
    return currentValue;
  }

  @Override
  public String getDismissed() {
    return dismissed;
  }

  @Override
  public String toString() {
    // Every field is printed, with nulls appearing as "null". Calendar fields print their full
    // internal state, so the text is long.
    return "Alert{"
        + "id=" + id + ", "
        + "comparison=" + comparison + ", "
        + "repeat=" + repeat + ", "
        + "fieldDisplayName=" + fieldDisplayName + ", "
        + "ongoingRange=" + ongoingRange + ", "
        + "start=" + start + ", "
        + "end=" + end + ", "
        + "compareValue=" + compareValue + ", "
        + "summary=" + summary + ", "
        + "units=" + units + ", "
        + "period=" + period + ", "
        + "enabled=" + enabled + ", "
        + "sendEmail=" + sendEmail + ", "
        + "sendSms=" + sendSms + ", "
        + "stationId=" + stationId + ", "
        + "fieldId=" + fieldId + ", "
        + "source=" + source + ", "
        + "station=" + station + ", "
        + "triggeredAt=" + triggeredAt + ", "
        + "currentValue=" + currentValue + ", "
        + "dismissed=" + dismissed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is instanceof Alert rather than a class match, so the other object is read only
    // through its getters.
    if (o instanceof Alert) {
      Alert that = (Alert) o;
      // Each object field matches when both sides are null or equals returns true, and the three
      // flags match by value. For Calendar, equals also requires matching calendar settings such
      // as the time zone, not only the same instant.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.comparison == null) ? (that.getComparison() == null) : this.comparison.equals(that.getComparison()))
           && ((this.repeat == null) ? (that.getRepeat() == null) : this.repeat.equals(that.getRepeat()))
           && ((this.fieldDisplayName == null) ? (that.getFieldDisplayName() == null) : this.fieldDisplayName.equals(that.getFieldDisplayName()))
           && ((this.ongoingRange == null) ? (that.getOngoingRange() == null) : this.ongoingRange.equals(that.getOngoingRange()))
           && ((this.start == null) ? (that.getStart() == null) : this.start.equals(that.getStart()))
           && ((this.end == null) ? (that.getEnd() == null) : this.end.equals(that.getEnd()))
           && ((this.compareValue == null) ? (that.getCompareValue() == null) : this.compareValue.equals(that.getCompareValue()))
           && ((this.summary == null) ? (that.getSummary() == null) : this.summary.equals(that.getSummary()))
           && ((this.units == null) ? (that.getUnits() == null) : this.units.equals(that.getUnits()))
           && ((this.period == null) ? (that.getPeriod() == null) : this.period.equals(that.getPeriod()))
           && (this.enabled == that.isEnabled())
           && (this.sendEmail == that.isSendEmail())
           && (this.sendSms == that.isSendSms())
           && ((this.stationId == null) ? (that.getStationId() == null) : this.stationId.equals(that.getStationId()))
           && ((this.fieldId == null) ? (that.getFieldId() == null) : this.fieldId.equals(that.getFieldId()))
           && ((this.source == null) ? (that.getSource() == null) : this.source.equals(that.getSource()))
           && ((this.station == null) ? (that.getStation() == null) : this.station.equals(that.getStation()))
           && ((this.triggeredAt == null) ? (that.getTriggeredAt() == null) : this.triggeredAt.equals(that.getTriggeredAt()))
           && ((this.currentValue == null) ? (that.getCurrentValue() == null) : this.currentValue.equals(that.getCurrentValue()))
           && ((this.dismissed == null) ? (that.getDismissed() == null) : this.dismissed.equals(that.getDismissed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with null counting
    // as 0. For example, with a null id the first step leaves h at 1 × 1000003 = 1000003. The int
    // arithmetic wraps on overflow, which is expected. Any field added to equals must also be
    // added here, or equal alerts could hash differently.
    int h = 1;
    h *= 1000003;
    h ^= (this.id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (this.comparison == null) ? 0 : this.comparison.hashCode();
    h *= 1000003;
    h ^= (this.repeat == null) ? 0 : this.repeat.hashCode();
    h *= 1000003;
    h ^= (this.fieldDisplayName == null) ? 0 : this.fieldDisplayName.hashCode();
    h *= 1000003;
    h ^= (this.ongoingRange == null) ? 0 : this.ongoingRange.hashCode();
    h *= 1000003;
    h ^= (this.start == null) ? 0 : this.start.hashCode();
    h *= 1000003;
    h ^= (this.end == null) ? 0 : this.end.hashCode();
    h *= 1000003;
    h ^= (this.compareValue == null) ? 0 : this.compareValue.hashCode();
    h *= 1000003;
    h ^= (this.summary == null) ? 0 : this.summary.hashCode();
    h *= 1000003;
    h ^= (this.units == null) ? 0 : this.units.hashCode();
    h *= 1000003;
    h ^= (this.period == null) ? 0 : this.period.hashCode();
    h *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h ^= this.enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.sendEmail ? 1231 : 1237;
    h *= 1000003;
    h ^= this.sendSms ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.stationId == null) ? 0 : this.stationId.hashCode();
    h *= 1000003;
    h ^= (this.fieldId == null) ? 0 : this.fieldId.hashCode();
    h *= 1000003;
    h ^= (this.source == null) ? 0 : this.source.hashCode();
    h *= 1000003;
    h ^= (this.station == null) ? 0 : this.station.hashCode();
    h *= 1000003;
    h ^= (this.triggeredAt == null) ? 0 : this.triggeredAt.hashCode();
    h *= 1000003;
    h ^= (this.currentValue == null) ? 0 : this.currentValue.hashCode();
    h *= 1000003;
    h ^= (this.dismissed == null) ? 0 : this.dismissed.hashCode();
    return h;
  }

  /**
   * Setters store their value as given, and build checks nothing: an alert made on the create
   * screen has no id yet, and flags never set stay false.
   */
  static final class AutoValueAlertBuilder extends AlertBuilder {
    /**
     * Unset object fields stay null and unset flags stay false. A builder can be reused: each
     * build makes a new alert, but they share any Calendar or Date passed in.
     */
    private String id;
    private Alert.AlertComparison comparison;
    private Alert.AlertRepeat repeat;
    private String fieldDisplayName;
    private Integer ongoingRange;
    private Calendar start;
    private Calendar end;
    private String compareValue;
    private String summary;
    private String units;
    private Alert.AlertPeriod period;
    private boolean enabled;
    private boolean sendEmail;
    private boolean sendSms;
    private String stationId;
    private String fieldId;
    private Alert.AlertSource source;
    private WeatherStation station;
    private Date triggeredAt;
    private String currentValue;
    private String dismissed;

    @Override
    public AlertBuilder setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public AlertBuilder setComparison(Alert.AlertComparison comparison) {
      this.comparison = comparison;
      return this;
    }

    @Override
    public AlertBuilder setRepeat(Alert.AlertRepeat repeat) {
      this.repeat = repeat;
      return this;
    }

    @Override
    public AlertBuilder setFieldDisplayName(String fieldDisplayName) {
      this.fieldDisplayName = fieldDisplayName;
      return this;
    }

    @Override
    public AlertBuilder setOngoingRange(Integer ongoingRange) {
      this.ongoingRange = ongoingRange;
      return this;
    }

    @Override
    public AlertBuilder setStart(Calendar start) {
      this.start = start;
      return this;
    }

    @Override
    public AlertBuilder setEnd(Calendar end) {
      this.end = end;
      return this;
    }

    @Override
    public AlertBuilder setCompareValue(String compareValue) {
      this.compareValue = compareValue;
      return this;
    }

    @Override
    public AlertBuilder setSummary(String summary) {
      this.summary = summary;
      return this;
    }

    @Override
    public AlertBuilder setUnits(String units) {
      this.units = units;
      return this;
    }

    @Override
    public AlertBuilder setPeriod(Alert.AlertPeriod period) {
      this.period = period;
      return this;
    }

    /**
     * WeatherInteractor.saveAlert uses this with the negated flag of the source alert.
     */
    @Override
    public AlertBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public AlertBuilder setSendEmail(boolean sendEmail) {
      this.sendEmail = sendEmail;
      return this;
    }

    @Override
    public AlertBuilder setSendSms(boolean sendSms) {
      this.sendSms = sendSms;
      return this;
    }

    @Override
    public AlertBuilder setStationId(String stationId) {
      this.stationId = stationId;
      return this;
    }

    @Override
    public AlertBuilder setFieldId(String fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    @Override
    public AlertBuilder setSource(Alert.AlertSource source) {
      this.source = source;
      return this;
    }

    @Override
    public AlertBuilder setStation(WeatherStation station) {
      this.station = station;
      return this;
    }

    @Override
    public AlertBuilder setTriggeredAt(Date triggeredAt) {
      this.triggeredAt = triggeredAt;
      return this;
    }

    @Override
    public AlertBuilder setCurrentValue(String currentValue) {
      this.currentValue = currentValue;
      return this;
    }

    @Override
    public AlertBuilder setDismissed(String dismissed) {
      this.dismissed = dismissed;
      return this;
    }

    @Override
    public Alert build() {
      // The arguments must follow the constructor's parameter order exactly. Many neighbours are
      // Strings or booleans, so swapping two of them would still compile but store values in the
      // wrong fields.
      return new AutoValue_Alert(
          this.id,
          this.comparison,
          this.repeat,
          this.fieldDisplayName,
          this.ongoingRange,
          this.start,
          this.end,
          this.compareValue,
          this.summary,
          this.units,
          this.period,
          this.enabled,
          this.sendEmail,
          this.sendSms,
          this.stationId,
          this.fieldId,
          this.source,
          this.station,
          this.triggeredAt,
          this.currentValue,
          this.dismissed);
    }
  }
}
