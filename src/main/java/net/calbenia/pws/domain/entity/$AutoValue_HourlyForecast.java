/*
 * HourlyForecast is an immutable value holding a UnitsConfiguration, a list of ForecastItem
 * entries and an optional update time. The constructor and the builder both require the
 * configuration and the list. The time may be null. equals and hashCode use all three fields, so
 * two forecasts match only when their lists hold equal items in the same order.
 */
package net.calbenia.pws.domain.entity;

import java.util.Calendar;
import java.util.List;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

@SuppressWarnings("all")
abstract class $AutoValue_HourlyForecast extends HourlyForecast {

  private final UnitsConfiguration configuration;

  private final List<ForecastItem> forecastList;

  private final Calendar updateTime;

  $AutoValue_HourlyForecast(
      UnitsConfiguration configuration,
      List<ForecastItem> forecastList,
      Calendar updateTime) {
    // Configuration and list are checked in declaration order, so when both are null the exception
    // names configuration.
    if (configuration == null) {
      throw new NullPointerException("Null configuration");
    }
    this.configuration = configuration;
    if (forecastList == null) {
      throw new NullPointerException("Null forecastList");
    }
    // The list reference is stored as given, so the getter returns that same list object.
    this.forecastList = forecastList;
    this.updateTime = updateTime;
  }

  @Override
  public UnitsConfiguration getConfiguration() {
    return configuration;
  }

  @Override
  public List<ForecastItem> getItems() {
    return forecastList;
  }

  @Override
  public Calendar getTime() {
    return updateTime;
  }

  @Override
  public String toString() {
    return "HourlyForecast{"
        + "configuration=" + configuration + ", "
        + "forecastList=" + forecastList + ", "
        + "updateTime=" + updateTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HourlyForecast) {
      HourlyForecast that = (HourlyForecast) o;
      // List.equals compares element by element, order included, using ForecastItem.equals.
      return (this.configuration.equals(that.getConfiguration()))
           && (this.forecastList.equals(that.getItems()))
           && ((this.updateTime == null) ? (that.getTime() == null) : this.updateTime.equals(that.getTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme as ForecastItem. A null updateTime contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.configuration.hashCode();
    h *= 1000003;
    h ^= this.forecastList.hashCode();
    h *= 1000003;
    h ^= (updateTime == null) ? 0 : this.updateTime.hashCode();
    return h;
  }

  static final class AutoValueHourlyForecastBuilder extends HourlyForecastBuilder {
    private UnitsConfiguration configuration;
    private List<ForecastItem> forecastList;
    private Calendar updateTime;
    @Override
    public HourlyForecastBuilder setTime(Calendar updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    @Override
    public HourlyForecastBuilder setItems(List<ForecastItem> forecastList) {
      this.forecastList = forecastList;
      return this;
    }

    @Override
    public HourlyForecastBuilder setConfiguration(UnitsConfiguration configuration) {
      this.configuration = configuration;
      return this;
    }

    @Override
    public HourlyForecast build() {
      // Unlike the constructor, the builder reports every missing required property at once. An
      // empty builder fails with "Missing required properties: configuration forecastList".
      String missing = "";
      if (this.configuration == null) {
        missing += " configuration";
      }
      if (this.forecastList == null) {
        missing += " forecastList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HourlyForecast(this.configuration, this.forecastList, this.updateTime);
    }
  }

}
