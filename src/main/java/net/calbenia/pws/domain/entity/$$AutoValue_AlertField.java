/*
 * Holds an immutable alert-field record of seven values. The constructor stores them, the getters
 * return them, and equals, hashCode and toString are built from all seven in one fixed order. The
 * nested builder collects values through chaining setters. Its build method hands them to
 * AutoValue_AlertField's constructor, so each build call yields a new object from the builder's
 * current values and the builder can still be changed afterwards.
 */
package net.calbenia.pws.domain.entity;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Base value class holding the seven alert-field properties; any of them may be null. Equality and
 * hashing cover all seven.
 */
@SuppressWarnings("all")
abstract class $$AutoValue_AlertField extends AlertField {

  private final String name;

  private final String key;

  private final String title;

  private final AlertField.AlertFieldUnits units;

  private final UnitsConfiguration configuration;

  private final String format;

  private final Alert.AlertSource source;

  /**
   * Each argument is stored without any check, so nulls pass straight through to the getters. Four
   * parameters are Strings, so a swapped name, key, title or format would compile and silently
   * land in the wrong property.
   */
  $$AutoValue_AlertField(
      String name,
      String key,
      String title,
      AlertField.AlertFieldUnits units,
      UnitsConfiguration configuration,
      String format,
      Alert.AlertSource source) {
    this.name = name;
    this.key = key;
    this.title = title;
    this.units = units;
    this.configuration = configuration;
    this.format = format;
    this.source = source;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public AlertField.AlertFieldUnits getUnits() {
    return units;
  }

  @Override
  public UnitsConfiguration getConfiguration() {
    return configuration;
  }

  @Override
  public String getFormat() {
    return format;
  }

  @Override
  public Alert.AlertSource getSource() {
    return source;
  }

  @Override
  public String toString() {
    // Lists every property in field order, with a null property printed as the text null, e.g.
    // AlertField{name=null, key=...}.
    return "AlertField{"
        + "name=" + name + ", "
        + "key=" + key + ", "
        + "title=" + title + ", "
        + "units=" + units + ", "
        + "configuration=" + configuration + ", "
        + "format=" + format + ", "
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AlertField, not only this class, and reads the other side through its getters,
    // so a different subclass with the same values compares equal.
    if (o instanceof AlertField) {
      AlertField that = (AlertField) o;
      // Each term treats two nulls as equal and a null against a value as unequal, and the chain
      // stops at the first mismatch.
      return ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.key == null) ? (that.getKey() == null) : this.key.equals(that.getKey()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.units == null) ? (that.getUnits() == null) : this.units.equals(that.getUnits()))
           && ((this.configuration == null) ? (that.getConfiguration() == null) : this.configuration.equals(that.getConfiguration()))
           && ((this.format == null) ? (that.getFormat() == null) : this.format.equals(that.getFormat()))
           && ((this.source == null) ? (that.getSource() == null) : this.source.equals(that.getSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property in equals order multiplies by 1000003 and xors in that
    // property's hash, with null counting as 0; int overflow just wraps. The multiply runs even
    // for a null, so the same value in a different slot generally gives a different hash. Since
    // equals and hashCode use the same seven properties, equal objects always get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (this.name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (this.key == null) ? 0 : this.key.hashCode();
    h *= 1000003;
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (this.units == null) ? 0 : this.units.hashCode();
    h *= 1000003;
    h ^= (this.configuration == null) ? 0 : this.configuration.hashCode();
    h *= 1000003;
    h ^= (this.format == null) ? 0 : this.format.hashCode();
    h *= 1000003;
    h ^= (this.source == null) ? 0 : this.source.hashCode();
    return h;
  }

  /**
   * Setters store their value as given; build passes every value on, set or not.
   */
  static final class AutoValueAlertFieldBuilder extends AlertFieldBuilder {
    private String name;
    private String key;
    private String title;
    private AlertField.AlertFieldUnits units;
    private UnitsConfiguration configuration;
    private String format;
    private Alert.AlertSource source;

    @Override
    public AlertFieldBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public AlertFieldBuilder setKey(String key) {
      this.key = key;
      return this;
    }

    @Override
    public AlertFieldBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public AlertFieldBuilder setUnits(AlertField.AlertFieldUnits units) {
      this.units = units;
      return this;
    }

    @Override
    public AlertFieldBuilder setConfiguration(UnitsConfiguration configuration) {
      this.configuration = configuration;
      return this;
    }

    @Override
    public AlertFieldBuilder setFormat(String format) {
      this.format = format;
      return this;
    }

    @Override
    public AlertFieldBuilder setSource(Alert.AlertSource source) {
      this.source = source;
      return this;
    }

    @Override
    public AlertField build() {
      // Every field is passed even if its setter was never called, so unset properties become
      // null; no required-property check is made.
      return new AutoValue_AlertField(
          this.name,
          this.key,
          this.title,
          this.units,
          this.configuration,
          this.format,
          this.source);
    }
  }
}
