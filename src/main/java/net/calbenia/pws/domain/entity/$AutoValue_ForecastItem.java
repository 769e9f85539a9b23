/*
 * ForecastItem is an immutable value with one required Calendar timestamp, one required float wind
 * direction and twelve optional String readings. The constructor rejects a null calendar. equals
 * and hashCode cover all fourteen fields, treating two null Strings as equal and comparing the
 * float by its bit pattern. The nested builder collects values through chained setters. Its build
 * method refuses to proceed until both required values are set and then passes every field by
 * position to AutoValue_ForecastItem.
 */
package net.calbenia.pws.domain.entity;

import java.util.Calendar;

@SuppressWarnings("all")
abstract class $AutoValue_ForecastItem extends ForecastItem {

  /**
   * Never null after construction, so equals and hashCode can call methods on it directly.
   */
  private final Calendar calendar;

  private final String temp;

  private final String precipitationProb;

  private final String icon;

  private final String dewPoint;

  private final String heatIndex;

  private final String windSpeed;

  private final String windDirName;

  private final String windChill;

  private final String windGust;

  private final String accPrecipitation;

  private final String visibility;

  /**
   * Stored as a primitive, so an item always has a direction. The builder keeps it boxed to tell
   * "unset" from 0.0.
   */
  private final float windDirection;

  private final String cloudCover;

  $AutoValue_ForecastItem(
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
    // Only the calendar is checked. Every String argument may be null.
    if (calendar == null) {
      throw new NullPointerException("Null calendar");
    }
    this.calendar = calendar;
    this.temp = temp;
    this.precipitationProb = precipitationProb;
    this.icon = icon;
    this.dewPoint = dewPoint;
    this.heatIndex = heatIndex;
    this.windSpeed = windSpeed;
    this.windDirName = windDirName;
    this.windChill = windChill;
    this.windGust = windGust;
    this.accPrecipitation = accPrecipitation;
    this.visibility = visibility;
    this.windDirection = windDirection;
    this.cloudCover = cloudCover;
  }

  @Override
  public Calendar getTimestamp() {
    return calendar;
  }

  @Override
  public String getTemp() {
    return temp;
  }

  /**
   * Backs the precipitation getter with the field named precipitationProb. toString uses the field
   * name, not the getter name.
   */
  @Override
  public String getPrecipitation() {
    return precipitationProb;
  }

  @Override
  public String getIcon() {
    return icon;
  }

  @Override
  public String getDewPoint() {
    return dewPoint;
  }

  @Override
  public String getHeatIndex() {
    return heatIndex;
  }

  @Override
  public String getWindSpeed() {
    return windSpeed;
  }

  @Override
  public String getWindDirName() {
    return windDirName;
  }

  @Override
  public String getWindChill() {
    return windChill;
  }

  @Override
  public String getWindGust() {
    return windGust;
  }

  @Override
  public String getAccPrecipitation() {
    return accPrecipitation;
  }

  @Override
  public String getVisibility() {
    return visibility;
  }

  @Override
  public float getWindDirection() {
    return windDirection;
  }

  @Override
  public String getCloudCover() {
    return cloudCover;
  }

  @Override
  public String toString() {
    return "ForecastItem{"
        + "calendar=" + calendar + ", "
        + "temp=" + temp + ", "
        + "precipitationProb=" + precipitationProb + ", "
        + "icon=" + icon + ", "
        + "dewPoint=" + dewPoint + ", "
        + "heatIndex=" + heatIndex + ", "
        + "windSpeed=" + windSpeed + ", "
        + "windDirName=" + windDirName + ", "
        + "windChill=" + windChill + ", "
        + "windGust=" + windGust + ", "
        + "accPrecipitation=" + accPrecipitation + ", "
        + "visibility=" + visibility + ", "
        + "windDirection=" + windDirection + ", "
        + "cloudCover=" + cloudCover
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ForecastItem is accepted, not just this class, and its values are read through getters.
    // Two items from different subclasses with equal values compare equal.
    if (o instanceof ForecastItem) {
      ForecastItem that = (ForecastItem) o;
      // Each String check treats null == null as a match, and null against a non-null value as a
      // mismatch.
      return (this.calendar.equals(that.getTimestamp()))
           && ((this.temp == null) ? (that.getTemp() == null) : this.temp.equals(that.getTemp()))
           && ((this.precipitationProb == null) ? (that.getPrecipitation() == null) : this.precipitationProb.equals(that.getPrecipitation()))
           && ((this.icon == null) ? (that.getIcon() == null) : this.icon.equals(that.getIcon()))
           && ((this.dewPoint == null) ? (that.getDewPoint() == null) : this.dewPoint.equals(that.getDewPoint()))
           && ((this.heatIndex == null) ? (that.getHeatIndex() == null) : this.heatIndex.equals(that.getHeatIndex()))
           && ((this.windSpeed == null) ? (that.getWindSpeed() == null) : this.windSpeed.equals(that.getWindSpeed()))
           && ((this.windDirName == null) ? (that.getWindDirName() == null) : this.windDirName.equals(that.getWindDirName()))
           && ((this.windChill == null) ? (that.getWindChill() == null) : this.windChill.equals(that.getWindChill()))
           && ((this.windGust == null) ? (that.getWindGust() == null) : this.windGust.equals(that.getWindGust()))
           && ((this.accPrecipitation == null) ? (that.getAccPrecipitation() == null) : this.accPrecipitation.equals(that.getAccPrecipitation()))
           && ((this.visibility == null) ? (that.getVisibility() == null) : this.visibility.equals(that.getVisibility()))
           && (Float.floatToIntBits(this.windDirection) == Float.floatToIntBits(that.getWindDirection()))
           && ((this.cloudCover == null) ? (that.getCloudCover() == null) : this.cloudCover.equals(that.getCloudCover()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field the running value is multiplied by 1000003, then XORed with that field's
    // hash, or 0 for a null String. Overflow wraps silently in int arithmetic. For example, with
    // all else unchanged, a null temp and an empty-string temp both contribute 0, so the two
    // hashes match even though equals tells them apart.
    int h = 1;
    h *= 1000003;
    h ^= this.calendar.hashCode();
    h *= 1000003;
    h ^= (temp == null) ? 0 : this.temp.hashCode();
    h *= 1000003;
    h ^= (precipitationProb == null) ? 0 : this.precipitationProb.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= (dewPoint == null) ? 0 : this.dewPoint.hashCode();
    h *= 1000003;
    h ^= (heatIndex == null) ? 0 : this.heatIndex.hashCode();
    h *= 1000003;
    h ^= (windSpeed == null) ? 0 : this.windSpeed.hashCode();
    h *= 1000003;
    h ^= (windDirName == null) ? 0 : this.windDirName.hashCode();
    h *= 1000003;
    h ^= (windChill == null) ? 0 : this.windChill.hashCode();
    h *= 1000003;
    h ^= (windGust == null) ? 0 : this.windGust.hashCode();
    h *= 1000003;
    h ^= (accPrecipitation == null) ? 0 : this.accPrecipitation.hashCode();
    h *= 1000003;
    h ^= (visibility == null) ? 0 : this.visibility.hashCode();
    h *= 1000003;
    // Uses the same bit pattern as equals, so values that equals treats as equal always hash
    // alike.
    h ^= Float.floatToIntBits(this.windDirection);
    h *= 1000003;
    h ^= (cloudCover == null) ? 0 : this.cloudCover.hashCode();
    return h;
  }

  /**
   * Setters store values without checks and return this for chaining. Setting a field twice keeps
   * the last value.
   */
  static final class AutoValueForecastItemBuilder extends ForecastItemBuilder {
    private Calendar calendar;
    private String temp;
    private String precipitationProb;
    private String icon;
    private String dewPoint;
    private String heatIndex;
    private String windSpeed;
    private String windDirName;
    private String windChill;
    private String windGust;
    private String accPrecipitation;
    private String visibility;
    /**
     * Boxed so that build can detect when setWindDirection was never called.
     */
    private Float windDirection;
    private String cloudCover;
    @Override
    public ForecastItemBuilder setWindDirection(float windDirection) {
      // The float argument is autoboxed into the Float field here.
      this.windDirection = windDirection;
      return this;
    }

    @Override
    public ForecastItemBuilder setTimestamp(Calendar calendar) {
      this.calendar = calendar;
      return this;
    }

    @Override
    public ForecastItemBuilder setTemp(String temp) {
      this.temp = temp;
      return this;
    }

    @Override
    public ForecastItemBuilder setPrecipitation(String precipitationProb) {
      this.precipitationProb = precipitationProb;
      return this;
    }

    @Override
    public ForecastItemBuilder setIcon(String icon) {
      this.icon = icon;
      return this;
    }

    @Override
    public ForecastItemBuilder setDewPoint(String dewPoint) {
      this.dewPoint = dewPoint;
      return this;
    }

    @Override
    public ForecastItemBuilder setHeatIndex(String heatIndex) {
      this.heatIndex = heatIndex;
      return this;
    }

    @Override
    public ForecastItemBuilder setWindSpeed(String windSpeed) {
      this.windSpeed = windSpeed;
      return this;
    }

    @Override
    public ForecastItemBuilder setWindDirName(String windDirName) {
      this.windDirName = windDirName;
      return this;
    }

    @Override
    public ForecastItemBuilder setWindChill(String windChill) {
      this.windChill = windChill;
      return this;
    }

    @Override
    public ForecastItemBuilder setWindGust(String windGust) {
      this.windGust = windGust;
      return this;
    }

    @Override
    public ForecastItemBuilder setAccPrecipitation(String accPrecipitation) {
      this.accPrecipitation = accPrecipitation;
      return this;
    }

    @Override
    public ForecastItemBuilder setVisibility(String visibility) {
      this.visibility = visibility;
      return this;
    }

    @Override
    public ForecastItemBuilder setCloudCover(String cloudCover) {
      this.cloudCover = cloudCover;
      return this;
    }

    @Override
    public ForecastItem build() {
      // Missing names are appended in a fixed order. With neither value set, the message reads
      // "Missing required properties: calendar windDirection".
      String missing = "";
      if (this.calendar == null) {
        missing += " calendar";
      }
      if (this.windDirection == null) {
        missing += " windDirection";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // windDirection is unboxed here. That is only reached after the null check above, so it
      // cannot throw.
      return new AutoValue_ForecastItem(this.calendar, this.temp, this.precipitationProb, this.icon, this.dewPoint, this.heatIndex, this.windSpeed, this.windDirName, this.windChill, this.windGust, this.accPrecipitation, this.visibility, this.windDirection, this.cloudCover);
    }
  }

}
