/*
 * Base value class for a units choice: it stores the five unit enums, refuses null for any of them
 * at construction, and defines equality, hashing and a readable string over all five. Its nested
 * AutoValueBuilder gathers the enums through setters, checks in build that all are present, and
 * then creates the parcelable subclass, whose constructor passes back through this one. All fields
 * are final, so an instance does not change after construction.
 */
package net.calbenia.pws.domain.entity.units;

abstract class $$AutoValue_UnitsConfiguration extends UnitsConfiguration {

  private final TemperatureUnit temperatureUnit;
  private final SpeedUnit speedUnit;
  private final PressureUnit pressureUnit;
  private final PrecipitationUnit precipitationUnit;
  private final DistanceUnit distanceUnit;

  $$AutoValue_UnitsConfiguration(
      TemperatureUnit temperatureUnit,
      SpeedUnit speedUnit,
      PressureUnit pressureUnit,
      PrecipitationUnit precipitationUnit,
      DistanceUnit distanceUnit) {
    // Checks run in field order, so with several nulls the message names only the first, e.g. temp
    // and speed both null gives "Null temp".
    if (temperatureUnit == null) {
      throw new NullPointerException("Null temp");
    }
    this.temperatureUnit = temperatureUnit;
    if (speedUnit == null) {
      throw new NullPointerException("Null speed");
    }
    this.speedUnit = speedUnit;
    if (pressureUnit == null) {
      throw new NullPointerException("Null pressure");
    }
    this.pressureUnit = pressureUnit;
    if (precipitationUnit == null) {
      throw new NullPointerException("Null precipitation");
    }
    this.precipitationUnit = precipitationUnit;
    if (distanceUnit == null) {
      throw new NullPointerException("Null distance");
    }
    this.distanceUnit = distanceUnit;
  }

  @Override
  public TemperatureUnit getTemperatureUnit() {
    return temperatureUnit;
  }

  @Override
  public SpeedUnit getSpeedUnit() {
    return speedUnit;
  }

  @Override
  public PressureUnit getPressureUnit() {
    return pressureUnit;
  }

  @Override
  public PrecipitationUnit getPrecipitationUnit() {
    return precipitationUnit;
  }

  @Override
  public DistanceUnit getDistanceUnit() {
    return distanceUnit;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UnitsConfiguration, not only this class, and reads the other side through its
    // getters, so two instances are equal when all five enums match.
    if (o instanceof UnitsConfiguration) {
      UnitsConfiguration that = (UnitsConfiguration) o;
      return (this.temperatureUnit.equals(that.getTemperatureUnit()))
           && (this.speedUnit.equals(that.getSpeedUnit()))
           && (this.pressureUnit.equals(that.getPressureUnit()))
           && (this.precipitationUnit.equals(that.getPrecipitationUnit()))
           && (this.distanceUnit.equals(that.getDistanceUnit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR makes field order count: from 1, after temp h is
    // 1000003 ^ temp.hashCode(). Enum hash codes are identity based, so results can differ between
    // runs and should not be stored.
    int h = 1;
    h *= 1000003;
    h ^= temperatureUnit.hashCode();
    h *= 1000003;
    h ^= speedUnit.hashCode();
    h *= 1000003;
    h ^= pressureUnit.hashCode();
    h *= 1000003;
    h ^= precipitationUnit.hashCode();
    h *= 1000003;
    h ^= distanceUnit.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Labels use the short keys temp, speed, pressure, precipitation and distance, the same keys
    // the Gson adapter writes.
    return "UnitsConfiguration{"
        + "temp=" + temperatureUnit + ", "
        + "speed=" + speedUnit + ", "
        + "pressure=" + pressureUnit + ", "
        + "precipitation=" + precipitationUnit + ", "
        + "distance=" + distanceUnit
        + "}";
  }

  /**
   * Setters store values as given, null included; nothing is checked until build.
   */
  static final class AutoValueBuilder extends Builder {
    private TemperatureUnit temperatureUnit;
    private SpeedUnit speedUnit;
    private PressureUnit pressureUnit;
    private PrecipitationUnit precipitationUnit;
    private DistanceUnit distanceUnit;
    @Override
    public Builder setDistanceUnit(DistanceUnit value) {
      this.distanceUnit = value;
      return this;
    }
    @Override
    public Builder setPrecipitationUnit(PrecipitationUnit value) {
      this.precipitationUnit = value;
      return this;
    }
    @Override
    public Builder setPressureUnit(PressureUnit value) {
      this.pressureUnit = value;
      return this;
    }
    @Override
    public Builder setSpeedUnit(SpeedUnit value) {
      this.speedUnit = value;
      return this;
    }
    @Override
    public Builder setTemperatureUnit(TemperatureUnit value) {
      this.temperatureUnit = value;
      return this;
    }
    @Override
    public UnitsConfiguration build() {
      // Collects every absent property rather than failing on the first, e.g. only temp and speed
      // set gives "Missing required properties: pressure precipitation distance".
      String missing = "";
      if (temperatureUnit == null) {
        missing += " temp";
      }
      if (speedUnit == null) {
        missing += " speed";
      }
      if (pressureUnit == null) {
        missing += " pressure";
      }
      if (precipitationUnit == null) {
        missing += " precipitation";
      }
      if (distanceUnit == null) {
        missing += " distance";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Builds the concrete parcelable subclass, so each builder result is also Parcelable.
      return new AutoValue_UnitsConfiguration(
          temperatureUnit,
          speedUnit,
          pressureUnit,
          precipitationUnit,
          distanceUnit);
    }
  }

}
