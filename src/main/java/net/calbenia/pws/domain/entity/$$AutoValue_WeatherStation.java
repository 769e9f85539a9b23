/*
 * Wraps one station string in an immutable value whose equals and hashCode depend on that string
 * alone. The nested builder stores the string, and build wraps it in AutoValue_WeatherStation,
 * passing null if it was never set.
 */
package net.calbenia.pws.domain.entity;

/**
 * Base value class holding the station string; it may be null. Equality and hashing use it.
 */
abstract class $$AutoValue_WeatherStation extends WeatherStation {

    private final String weatherStation;

    $$AutoValue_WeatherStation(String weatherStation) {
        this.weatherStation = weatherStation;
    }

    @Override
    public String getWeatherStation() {
        return weatherStation;
    }

    @Override
    public String toString() {
        return "WeatherStation{"
                + "weatherStation=" + weatherStation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any WeatherStation is equal when its getter returns an equal string, or when both
        // strings are null.
        if (o instanceof WeatherStation) {
            WeatherStation that = (WeatherStation) o;
            return (this.weatherStation == null) ? (that.getWeatherStation() == null) : this.weatherStation.equals(that.getWeatherStation());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is 1 times 1000003, xored with the string's hash or with 0. A null string
        // gives 1000003, and "a" (hash 97) gives 1000003 ^ 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= (weatherStation == null) ? 0 : this.weatherStation.hashCode();
        return h;
    }

    static final class WeatherStationBuilder extends WeatherStation.Builder {
        private String weatherStation;

        @Override
        public WeatherStation.Builder setWeatherStation(String value) {
            this.weatherStation = value;
            return this;
        }

        @Override
        public WeatherStation build() {
            return new AutoValue_WeatherStation(this.weatherStation);
        }
    }
}
