/*
 * Holds one fixed set of weather station readings that is filled through the nested Builder and
 * then read through getters. A caller sets any subset of the 46 values on a Builder and calls
 * build(), which passes the builder to the private constructor. The constructor copies each
 * builder field into a final field, and each getter returns that field unchanged. Readings are
 * kept as strings, times as Calendar, wind direction as Integer and units as a UnitsConfiguration,
 * and no value is parsed, checked or formatted here. A builder stays usable after build(), and
 * every build takes the values it holds at that moment.
 */
package net.calbenia.pws.domain.entity;

import java.util.Calendar;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * StationSettings holding one observation as WeatherObservation.toWeatherData writes it. Each
 * field is named after the reading it holds, and each setter stores the field that the getter of
 * the same name returns. Any value may be null.
 */
final class AutoValue_StationSettings extends StationSettings {
    /**
     * The fields are final and are assigned only in the constructor, so later setter calls on the
     * builder never change an object already built. The Calendar fields still point at the same
     * Calendar objects the caller passed to the builder, so changing such an object afterwards
     * also changes what the getter reports.
     */
    private final Calendar dewPointLowTime;
    private final String heatIndex;
    private final String heatIndexHigh;
    private final String heatIndexLow;
    private final Calendar heatIndexHighTime;
    private final Calendar heatIndexLowTime;
    private final String humidity;
    private final String humidityHigh;
    private final String humidityLow;
    private final Calendar humidityHighTime;
    private final Calendar humidityLowTime;
    private final String rainDay;
    private final String rainRate;
    private final String rainYear;
    private final String rainMonth;
    private final String rainStorm;
    private final Calendar sunrise;
    private final Calendar sunset;
    /**
     * Boxed, so an unset direction stays null rather than becoming 0 as an int field would.
     */
    private final Integer windDirection;
    private final String moonPhase;
    private final UnitsConfiguration units;
    private final Calendar lastUpdated;
    /**
     * Backs getTemperature and setTemperature. It is the only field whose name is not its
     * accessors' name without the get or set prefix.
     */
    private final String temp;
    private final String tempHigh;
    private final String tempLow;
    private final Calendar tempHighTime;
    private final Calendar tempLowTime;
    private final String windSpeed;
    private final String windTenMinAvg;
    private final String windTenMinGust;
    private final String windChill;
    private final String windChillHigh;
    private final String windChillLow;
    private final Calendar windChillHighTime;
    private final Calendar windChillLowTime;
    private final String windGust;
    /**
     * Readings such as pressure are kept as the exact strings given, so a value like "1013.2"
     * comes back with the same text and no rounding or unit change.
     */
    private final String pressure;
    private final String pressureHigh;
    private final String pressureLow;
    private final Calendar pressureHighTime;
    private final Calendar pressureLowTime;
    private final String pressureTendency;
    private final String dewPoint;
    private final String dewPointHigh;
    private final String dewPointLow;
    private final Calendar dewPointHighTime;

    /**
     * Private, so instances come only from Builder.build(), which Java allows because Builder is
     * nested in this class. It copies every builder field as it is at that moment, with no null or
     * range checks. For example, a builder on which only setTemperature("21.5") and
     * setWindDirection(270) were called yields an object whose getTemperature() returns "21.5" and
     * getWindDirection() returns 270, while the other 44 getters return null.
     */
    private AutoValue_StationSettings(Builder builder) {
        // Each assignment reads a different builder field, so the order of these copies has no
        // effect on the result.
        this.dewPointLowTime = builder.dewPointLowTime;
        this.heatIndex = builder.heatIndex;
        this.heatIndexHigh = builder.heatIndexHigh;
        this.heatIndexLow = builder.heatIndexLow;
        this.heatIndexHighTime = builder.heatIndexHighTime;
        this.heatIndexLowTime = builder.heatIndexLowTime;
        this.humidity = builder.humidity;
        this.humidityHigh = builder.humidityHigh;
        this.humidityLow = builder.humidityLow;
        this.humidityHighTime = builder.humidityHighTime;
        this.humidityLowTime = builder.humidityLowTime;
        this.rainDay = builder.rainDay;
        this.rainRate = builder.rainRate;
        this.rainYear = builder.rainYear;
        this.rainMonth = builder.rainMonth;
        this.rainStorm = builder.rainStorm;
        this.sunrise = builder.sunrise;
        this.sunset = builder.sunset;
        this.windDirection = builder.windDirection;
        this.moonPhase = builder.moonPhase;
        this.units = builder.units;
        this.lastUpdated = builder.lastUpdated;
        this.temp = builder.temp;
        this.tempHigh = builder.tempHigh;
        this.tempLow = builder.tempLow;
        this.tempHighTime = builder.tempHighTime;
        this.tempLowTime = builder.tempLowTime;
        this.windSpeed = builder.windSpeed;
        this.windTenMinAvg = builder.windTenMinAvg;
        this.windTenMinGust = builder.windTenMinGust;
        this.windChill = builder.windChill;
        this.windChillHigh = builder.windChillHigh;
        this.windChillLow = builder.windChillLow;
        this.windChillHighTime = builder.windChillHighTime;
        this.windChillLowTime = builder.windChillLowTime;
        this.windGust = builder.windGust;
        this.pressure = builder.pressure;
        this.pressureHigh = builder.pressureHigh;
        this.pressureLow = builder.pressureLow;
        this.pressureHighTime = builder.pressureHighTime;
        this.pressureLowTime = builder.pressureLowTime;
        this.pressureTendency = builder.pressureTendency;
        this.dewPoint = builder.dewPoint;
        this.dewPointHigh = builder.dewPointHigh;
        this.dewPointLow = builder.dewPointLow;
        this.dewPointHighTime = builder.dewPointHighTime;
    }

    /**
     * Each getter returns its field without copying it. For the Calendar getters, the caller
     * therefore holds the same mutable object as this instance. Calling set or add on the result
     * changes what every later call returns, and what any other holder of that Calendar sees.
     */
    @Override
    public Calendar getDewPointLowTime() {
        return dewPointLowTime;
    }

    @Override
    public String getHeatIndex() {
        return heatIndex;
    }

    @Override
    public String getHeatIndexHigh() {
        return heatIndexHigh;
    }

    @Override
    public String getHeatIndexLow() {
        return heatIndexLow;
    }

    @Override
    public Calendar getHeatIndexHighTime() {
        return heatIndexHighTime;
    }

    @Override
    public Calendar getHeatIndexLowTime() {
        return heatIndexLowTime;
    }

    @Override
    public String getHumidity() {
        return humidity;
    }

    @Override
    public String getHumidityHigh() {
        return humidityHigh;
    }

    @Override
    public String getHumidityLow() {
        return humidityLow;
    }

    @Override
    public Calendar getHumidityHighTime() {
        return humidityHighTime;
    }

    @Override
    public Calendar getHumidityLowTime() {
        return humidityLowTime;
    }

    @Override
    public String getRainDay() {
        return rainDay;
    }

    @Override
    public String getRainRate() {
        return rainRate;
    }

    @Override
    public String getRainYear() {
        return rainYear;
    }

    @Override
    public String getRainMonth() {
        return rainMonth;
    }

    @Override
    public String getRainStorm() {
        return rainStorm;
    }

    @Override
    public Calendar getSunrise() {
        return sunrise;
    }

    @Override
    public Calendar getSunset() {
        return sunset;
    }

    /**
     * Returns null when no direction was set. Assigning the result to an int unboxes it, which
     * throws NullPointerException in that case, so callers working with primitives must check for
     * null first.
     */
    @Override
    public Integer getWindDirection() {
        return windDirection;
    }

    @Override
    public String getMoonPhase() {
        return moonPhase;
    }

    @Override
    public UnitsConfiguration getUnits() {
        return units;
    }

    @Override
    public Calendar getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public String getTemperature() {
        return temp;
    }

    @Override
    public String getTempHigh() {
        return tempHigh;
    }

    @Override
    public String getTempLow() {
        return tempLow;
    }

    @Override
    public Calendar getTempHighTime() {
        return tempHighTime;
    }

    @Override
    public Calendar getTempLowTime() {
        return tempLowTime;
    }

    @Override
    public String getWindSpeed() {
        return windSpeed;
    }

    @Override
    public String getWindTenMinAvg() {
        return windTenMinAvg;
    }

    @Override
    public String getWindTenMinGust() {
        return windTenMinGust;
    }

    @Override
    public String getWindChill() {
        return windChill;
    }

    @Override
    public String getWindChillHigh() {
        return windChillHigh;
    }

    @Override
    public String getWindChillLow() {
        return windChillLow;
    }

    @Override
    public Calendar getWindChillHighTime() {
        return windChillHighTime;
    }

    @Override
    public Calendar getWindChillLowTime() {
        return windChillLowTime;
    }

    @Override
    public String getWindGust() {
        return windGust;
    }

    @Override
    public String getPressure() {
        return pressure;
    }

    @Override
    public String getPressureHigh() {
        return pressureHigh;
    }

    @Override
    public String getPressureLow() {
        return pressureLow;
    }

    @Override
    public Calendar getPressureHighTime() {
        return pressureHighTime;
    }

    @Override
    public Calendar getPressureLowTime() {
        return pressureLowTime;
    }

    @Override
    public String getPressureTendency() {
        return pressureTendency;
    }

    @Override
    public String getDewPoint() {
        return dewPoint;
    }

    @Override
    public String getDewPointHigh() {
        return dewPointHigh;
    }

    @Override
    public String getDewPointLow() {
        return dewPointLow;
    }

    @Override
    public Calendar getDewPointHighTime() {
        return dewPointHighTime;
    }

    /**
     * Setters store their value as given and return this; build copies the current values.
     */
    static final class Builder extends StationSettings.Builder {
        /**
         * Every builder field starts as null and matches the outer field of the same name one for
         * one. A value stays until its setter is called again, and passing null clears it, since
         * no setter rejects null.
         */
        private Calendar dewPointLowTime;
        private String heatIndex;
        private String heatIndexHigh;
        private String heatIndexLow;
        private Calendar heatIndexHighTime;
        private Calendar heatIndexLowTime;
        private String humidity;
        private String humidityHigh;
        private String humidityLow;
        private Calendar humidityHighTime;
        private Calendar humidityLowTime;
        private String rainDay;
        private String rainRate;
        private String rainYear;
        private String rainMonth;
        private String rainStorm;
        private Calendar sunrise;
        private Calendar sunset;
        private Integer windDirection;
        private String moonPhase;
        private UnitsConfiguration units;
        private Calendar lastUpdated;
        private String temp;
        private String tempHigh;
        private String tempLow;
        private Calendar tempHighTime;
        private Calendar tempLowTime;
        private String windSpeed;
        private String windTenMinAvg;
        private String windTenMinGust;
        private String windChill;
        private String windChillHigh;
        private String windChillLow;
        private Calendar windChillHighTime;
        private Calendar windChillLowTime;
        private String windGust;
        private String pressure;
        private String pressureHigh;
        private String pressureLow;
        private Calendar pressureHighTime;
        private Calendar pressureLowTime;
        private String pressureTendency;
        private String dewPoint;
        private String dewPointHigh;
        private String dewPointLow;
        private Calendar dewPointHighTime;

        /**
         * Each setter only assigns its field and returns this, typed as StationSettings.Builder,
         * so calls can be chained on the abstract type without casting. No setter trims, parses or
         * validates its argument. The setters appear in a different order from the fields, so find
         * a setter by its name rather than by its position.
         */
        @Override
        public StationSettings.Builder setRainMonth(String value) {
            this.rainMonth = value;
            return this;
        }

        @Override
        public StationSettings.Builder setRainStorm(String value) {
            this.rainStorm = value;
            return this;
        }

        @Override
        public StationSettings.Builder setMoonPhase(String value) {
            this.moonPhase = value;
            return this;
        }

        /**
         * Takes a boxed Integer, so setWindDirection(null) is accepted and leaves the built
         * object's direction null. An int argument is boxed automatically.
         */
        @Override
        public StationSettings.Builder setWindDirection(Integer value) {
            this.windDirection = value;
            return this;
        }

        @Override
        public StationSettings.Builder setTemperature(String value) {
            this.temp = value;
            return this;
        }

        /**
         * The Calendar is stored by reference, not copied. For example, if a caller passes
         * Calendar c, calls build(), and then calls c.add(Calendar.HOUR_OF_DAY, 1), the built
         * object's getLastUpdated() also moves one hour later, because both refer to c.
         */
        @Override
        public StationSettings.Builder setLastUpdated(Calendar value) {
            this.lastUpdated = value;
            return this;
        }

        /**
         * Stores the UnitsConfiguration reference as given. Nothing in this class converts the
         * reading strings when a different units object is set.
         */
        @Override
        public StationSettings.Builder setUnits(UnitsConfiguration value) {
            this.units = value;
            return this;
        }

        @Override
        public StationSettings.Builder setTempHigh(String value) {
            this.tempHigh = value;
            return this;
        }

        /**
         * A high value and its time are set separately, so a builder can hold a tempHigh with no
         * tempHighTime, or the reverse. The same holds for every High or Low value and its
         * matching Time.
         */
        @Override
        public StationSettings.Builder setTempHighTime(Calendar value) {
            this.tempHighTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setTempLow(String value) {
            this.tempLow = value;
            return this;
        }

        @Override
        public StationSettings.Builder setTempLowTime(Calendar value) {
            this.tempLowTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setWindSpeed(String value) {
            this.windSpeed = value;
            return this;
        }

        @Override
        public StationSettings.Builder setWindChillHighTime(Calendar value) {
            this.windChillHighTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setWindTenMinAvg(String value) {
            this.windTenMinAvg = value;
            return this;
        }

        @Override
        public StationSettings.Builder setWindChillLowTime(Calendar value) {
            this.windChillLowTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setWindTenMinGust(String value) {
            this.windTenMinGust = value;
            return this;
        }

        @Override
        public StationSettings.Builder setPressureHighTime(Calendar value) {
            this.pressureHighTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setWindChill(String value) {
            this.windChill = value;
            return this;
        }

        @Override
        public StationSettings.Builder setPressureLowTime(Calendar value) {
            this.pressureLowTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setWindChillHigh(String value) {
            this.windChillHigh = value;
            return this;
        }

        @Override
        public StationSettings.Builder setDewPointHighTime(Calendar value) {
            this.dewPointHighTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setWindChillLow(String value) {
            this.windChillLow = value;
            return this;
        }

        @Override
        public StationSettings.Builder setDewPointLowTime(Calendar value) {
            this.dewPointLowTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHeatIndexHighTime(Calendar value) {
            this.heatIndexHighTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setWindGust(String value) {
            this.windGust = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHeatIndexLowTime(Calendar value) {
            this.heatIndexLowTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setPressure(String value) {
            this.pressure = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHumidityHighTime(Calendar value) {
            this.humidityHighTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setPressureHigh(String value) {
            this.pressureHigh = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHumidityLowTime(Calendar value) {
            this.humidityLowTime = value;
            return this;
        }

        @Override
        public StationSettings.Builder setPressureLow(String value) {
            this.pressureLow = value;
            return this;
        }

        /**
         * Sunrise and sunset are independent values. Nothing checks that sunrise comes before
         * sunset or that either one falls on the lastUpdated day.
         */
        @Override
        public StationSettings.Builder setSunrise(Calendar value) {
            this.sunrise = value;
            return this;
        }

        @Override
        public StationSettings.Builder setPressureTendency(String value) {
            this.pressureTendency = value;
            return this;
        }

        @Override
        public StationSettings.Builder setSunset(Calendar value) {
            this.sunset = value;
            return this;
        }

        @Override
        public StationSettings.Builder setDewPoint(String value) {
            this.dewPoint = value;
            return this;
        }

        @Override
        public StationSettings.Builder setDewPointHigh(String value) {
            this.dewPointHigh = value;
            return this;
        }

        @Override
        public StationSettings.Builder setDewPointLow(String value) {
            this.dewPointLow = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHeatIndex(String value) {
            this.heatIndex = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHeatIndexHigh(String value) {
            this.heatIndexHigh = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHeatIndexLow(String value) {
            this.heatIndexLow = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHumidity(String value) {
            this.humidity = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHumidityHigh(String value) {
            this.humidityHigh = value;
            return this;
        }

        @Override
        public StationSettings.Builder setHumidityLow(String value) {
            this.humidityLow = value;
            return this;
        }

        @Override
        public StationSettings.Builder setRainDay(String value) {
            this.rainDay = value;
            return this;
        }

        @Override
        public StationSettings.Builder setRainRate(String value) {
            this.rainRate = value;
            return this;
        }

        @Override
        public StationSettings.Builder setRainYear(String value) {
            this.rainYear = value;
            return this;
        }

        /**
         * Each call returns a new instance built from the builder's current values. Building twice
         * with a setter call in between gives two objects that differ only in that value, and the
         * first keeps its old value because the constructor copied it. Calling build() on a fresh
         * builder is allowed and gives an object whose getters all return null.
         */
        @Override
        public StationSettings build() {
            return new AutoValue_StationSettings(this);
        }
    }
}
