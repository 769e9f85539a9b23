/*
 * Holds an immutable weather-station record of eight values, which the constructor stores and the
 * getters return. toString lists all eight. The nested builder gathers values through chaining
 * setters, and build passes them in one positional call to AutoValue_Station's constructor. Each
 * build therefore yields a fresh object, and the builder can keep being changed afterwards.
 */
package net.calbenia.pws.domain.entity;

import java.util.TimeZone;

import net.calbenia.pws.data.entity.response.SensorData;

/**
 * Base value class holding the eight station properties. Station itself defines equals and
 * hashCode on the id alone, so none are generated here.
 */
@SuppressWarnings("all")
abstract class $$AutoValue_Station extends Station {

  private final String id;

  private final String latitude;

  private final String longitude;

  private final String name;

  private final TimeZone timeZone;

  private final String type;

  private final SensorData soilMoistureSensors;

  private final SensorData soilTempSensors;

  /**
   * No checks are made, so any property, id included, may be null. Five parameters are Strings and
   * two are SensorData, so a swapped pair such as latitude and longitude would compile and go
   * unnoticed.
   */
  $$AutoValue_Station(
      String id,
      String latitude,
      String longitude,
      String name,
      TimeZone timeZone,
      String type,
      SensorData soilMoistureSensors,
      SensorData soilTempSensors) {
    this.id = id;
    this.latitude = latitude;
    this.longitude = longitude;
    this.name = name;
    this.timeZone = timeZone;
    this.type = type;
    this.soilMoistureSensors = soilMoistureSensors;
    this.soilTempSensors = soilTempSensors;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getLatitude() {
    return latitude;
  }

  @Override
  public String getLongitude() {
    return longitude;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public TimeZone getTimeZone() {
    return timeZone;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public SensorData getSoilMoistureSensors() {
    return soilMoistureSensors;
  }

  @Override
  public SensorData getSoilTempSensors() {
    return soilTempSensors;
  }

  @Override
  public String toString() {
    // Includes the time zone and both sensor sets through their own toString, and prints a null
    // property as the text null.
    return "Station{"
        + "id=" + id + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "name=" + name + ", "
        + "timeZone=" + timeZone + ", "
        + "type=" + type + ", "
        + "soilMoistureSensors=" + soilMoistureSensors + ", "
        + "soilTempSensors=" + soilTempSensors
        + "}";
  }

  /**
   * Setters store their value as given; build passes every value on, set or not.
   */
  static final class AutoValueStationBuilder extends StationBuilder {
    private String id;
    private String latitude;
    private String longitude;
    private String name;
    private TimeZone timeZone;
    private String type;
    private SensorData soilMoistureSensors;
    private SensorData soilTempSensors;

    @Override
    public StationBuilder setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public StationBuilder setLatitude(String latitude) {
      this.latitude = latitude;
      return this;
    }

    @Override
    public StationBuilder setLongitude(String longitude) {
      this.longitude = longitude;
      return this;
    }

    @Override
    public StationBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public StationBuilder setTimeZone(TimeZone timeZone) {
      this.timeZone = timeZone;
      return this;
    }

    @Override
    public StationBuilder setType(String type) {
      this.type = type;
      return this;
    }

    /**
     * Both soil setters take a SensorData, so calling the wrong one compiles and swaps the two
     * sets.
     */
    @Override
    public StationBuilder setSoilMoistureSensors(SensorData sensors) {
      this.soilMoistureSensors = sensors;
      return this;
    }

    @Override
    public StationBuilder setSoilTempSensors(SensorData sensors) {
      this.soilTempSensors = sensors;
      return this;
    }

    @Override
    public Station build() {
      // Unset properties reach the constructor as null. The moisture set is passed before the
      // temperature set, matching the constructor's parameter order.
      return new AutoValue_Station(
          this.id,
          this.latitude,
          this.longitude,
          this.name,
          this.timeZone,
          this.type,
          this.soilMoistureSensors,
          this.soilTempSensors);
    }
  }
}
