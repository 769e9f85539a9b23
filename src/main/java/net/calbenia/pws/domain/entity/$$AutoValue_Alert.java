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

  private final Alert.AlertComparison comparison;

  private final Alert.AlertRepeat repeat;

  private final String fieldDisplayName;

  private final Integer threshold;

  private final Calendar start;

  private final Calendar end;

  private final String compareValue;

  private final String summary;

  private final String fieldName;

  private final Alert.AlertPeriod period;

  private final boolean enabled;

  private final boolean notifyByPush;

  private final boolean notifyByEmail;

  private final String stationId;

  private final String fieldId;

  private final Alert.AlertSource source;

  private final WeatherStation station;

  private final Date createdAt;

  private final String sensorName;

  private final String timeText;

  $$AutoValue_Alert(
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
    this.id = id;
    this.comparison = comparison;
    this.repeat = repeat;
    this.fieldDisplayName = fieldDisplayName;
    this.threshold = threshold;
    this.start = start;
    this.end = end;
    this.compareValue = compareValue;
    this.summary = summary;
    this.fieldName = fieldName;
    this.period = period;
    this.enabled = enabled;
    this.notifyByPush = notifyByPush;
    this.notifyByEmail = notifyByEmail;
    this.stationId = stationId;
    this.fieldId = fieldId;
    this.source = source;
    this.station = station;
    this.createdAt = createdAt;
    this.sensorName = sensorName;
    this.timeText = timeText;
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
  public Integer getThreshold() {
    return threshold;
  }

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
  public String getFieldName() {
    return fieldName;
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
  public boolean isNotifyByPush() {
    return notifyByPush;
  }

  @Override
  public boolean isNotifyByEmail() {
    return notifyByEmail;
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
  public Date getCreatedAt() {
    return createdAt;
  }

  @Override
  public String getSensorName() {
    return sensorName;
  }

  @Override
  public String getTimeText() {
    return timeText;
  }

  @Override
  public String toString() {
    return "Alert{"
        + "id=" + id + ", "
        + "comparison=" + comparison + ", "
        + "repeat=" + repeat + ", "
        + "fieldDisplayName=" + fieldDisplayName + ", "
        + "threshold=" + threshold + ", "
        + "start=" + start + ", "
        + "end=" + end + ", "
        + "compareValue=" + compareValue + ", "
        + "summary=" + summary + ", "
        + "fieldName=" + fieldName + ", "
        + "period=" + period + ", "
        + "enabled=" + enabled + ", "
        + "notifyByPush=" + notifyByPush + ", "
        + "notifyByEmail=" + notifyByEmail + ", "
        + "stationId=" + stationId + ", "
        + "fieldId=" + fieldId + ", "
        + "source=" + source + ", "
        + "station=" + station + ", "
        + "createdAt=" + createdAt + ", "
        + "sensorName=" + sensorName + ", "
        + "timeText=" + timeText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Alert) {
      Alert that = (Alert) o;
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.comparison == null) ? (that.getComparison() == null) : this.comparison.equals(that.getComparison()))
           && ((this.repeat == null) ? (that.getRepeat() == null) : this.repeat.equals(that.getRepeat()))
           && ((this.fieldDisplayName == null) ? (that.getFieldDisplayName() == null) : this.fieldDisplayName.equals(that.getFieldDisplayName()))
           && ((this.threshold == null) ? (that.getThreshold() == null) : this.threshold.equals(that.getThreshold()))
           && ((this.start == null) ? (that.getStart() == null) : this.start.equals(that.getStart()))
           && ((this.end == null) ? (that.getEnd() == null) : this.end.equals(that.getEnd()))
           && ((this.compareValue == null) ? (that.getCompareValue() == null) : this.compareValue.equals(that.getCompareValue()))
           && ((this.summary == null) ? (that.getSummary() == null) : this.summary.equals(that.getSummary()))
           && ((this.fieldName == null) ? (that.getFieldName() == null) : this.fieldName.equals(that.getFieldName()))
           && ((this.period == null) ? (that.getPeriod() == null) : this.period.equals(that.getPeriod()))
           && (this.enabled == that.isEnabled())
           && (this.notifyByPush == that.isNotifyByPush())
           && (this.notifyByEmail == that.isNotifyByEmail())
           && ((this.stationId == null) ? (that.getStationId() == null) : this.stationId.equals(that.getStationId()))
           && ((this.fieldId == null) ? (that.getFieldId() == null) : this.fieldId.equals(that.getFieldId()))
           && ((this.source == null) ? (that.getSource() == null) : this.source.equals(that.getSource()))
           && ((this.station == null) ? (that.getStation() == null) : this.station.equals(that.getStation()))
           && ((this.createdAt == null) ? (that.getCreatedAt() == null) : this.createdAt.equals(that.getCreatedAt()))
           && ((this.sensorName == null) ? (that.getSensorName() == null) : this.sensorName.equals(that.getSensorName()))
           && ((this.timeText == null) ? (that.getTimeText() == null) : this.timeText.equals(that.getTimeText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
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
    h ^= (this.threshold == null) ? 0 : this.threshold.hashCode();
    h *= 1000003;
    h ^= (this.start == null) ? 0 : this.start.hashCode();
    h *= 1000003;
    h ^= (this.end == null) ? 0 : this.end.hashCode();
    h *= 1000003;
    h ^= (this.compareValue == null) ? 0 : this.compareValue.hashCode();
    h *= 1000003;
    h ^= (this.summary == null) ? 0 : this.summary.hashCode();
    h *= 1000003;
    h ^= (this.fieldName == null) ? 0 : this.fieldName.hashCode();
    h *= 1000003;
    h ^= (this.period == null) ? 0 : this.period.hashCode();
    h *= 1000003;
    h ^= this.enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.notifyByPush ? 1231 : 1237;
    h *= 1000003;
    h ^= this.notifyByEmail ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.stationId == null) ? 0 : this.stationId.hashCode();
    h *= 1000003;
    h ^= (this.fieldId == null) ? 0 : this.fieldId.hashCode();
    h *= 1000003;
    h ^= (this.source == null) ? 0 : this.source.hashCode();
    h *= 1000003;
    h ^= (this.station == null) ? 0 : this.station.hashCode();
    h *= 1000003;
    h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (this.sensorName == null) ? 0 : this.sensorName.hashCode();
    h *= 1000003;
    h ^= (this.timeText == null) ? 0 : this.timeText.hashCode();
    return h;
  }

  /**
   * Setters store their value as given, and build checks nothing: an alert made on the create
   * screen has no id yet, and flags never set stay false.
   */
  static final class AutoValueAlertBuilder extends AlertBuilder {
    private String id;
    private Alert.AlertComparison comparison;
    private Alert.AlertRepeat repeat;
    private String fieldDisplayName;
    private Integer threshold;
    private Calendar start;
    private Calendar end;
    private String compareValue;
    private String summary;
    private String fieldName;
    private Alert.AlertPeriod period;
    private boolean enabled;
    private boolean notifyByPush;
    private boolean notifyByEmail;
    private String stationId;
    private String fieldId;
    private Alert.AlertSource source;
    private WeatherStation station;
    private Date createdAt;
    private String sensorName;
    private String timeText;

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
    public AlertBuilder setThreshold(Integer threshold) {
      this.threshold = threshold;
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
    public AlertBuilder setFieldName(String fieldName) {
      this.fieldName = fieldName;
      return this;
    }

    @Override
    public AlertBuilder setPeriod(Alert.AlertPeriod period) {
      this.period = period;
      return this;
    }

    @Override
    public AlertBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public AlertBuilder setNotifyByPush(boolean notifyByPush) {
      this.notifyByPush = notifyByPush;
      return this;
    }

    @Override
    public AlertBuilder setNotifyByEmail(boolean notifyByEmail) {
      this.notifyByEmail = notifyByEmail;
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
    public AlertBuilder setCreatedAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public AlertBuilder setSensorName(String sensorName) {
      this.sensorName = sensorName;
      return this;
    }

    @Override
    public AlertBuilder setTimeText(String timeText) {
      this.timeText = timeText;
      return this;
    }

    @Override
    public Alert build() {
      return new AutoValue_Alert(
          this.id,
          this.comparison,
          this.repeat,
          this.fieldDisplayName,
          this.threshold,
          this.start,
          this.end,
          this.compareValue,
          this.summary,
          this.fieldName,
          this.period,
          this.enabled,
          this.notifyByPush,
          this.notifyByEmail,
          this.stationId,
          this.fieldId,
          this.source,
          this.station,
          this.createdAt,
          this.sensorName,
          this.timeText);
    }
  }
}
