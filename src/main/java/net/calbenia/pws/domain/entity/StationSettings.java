/*
 * Describes one snapshot of a weather station's readings: current temperature, humidity, pressure,
 * dew point, heat index, wind chill, wind and rain figures, most with high and low values and a
 * Calendar time for each extreme, plus sunrise, sunset, moon phase, last update time and the unit
 * choices. Callers get a Builder from newBuilder, call its setters in any order, then call build
 * to obtain the StationSettings. Nearly every reading is held as a string, so arithmetic or
 * comparison needs parsing first, and the units object says how to read the numbers.
 */
package net.calbenia.pws.domain.entity;

import java.util.Calendar;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public abstract class StationSettings {
    /**
     * Returns a new AutoValue_StationSettings.Builder typed as Builder, so callers depend only on
     * the setters declared below.
     */
    public static Builder newBuilder() {
        return new AutoValue_StationSettings.Builder();
    }

    /**
     * Pairs by name with getDewPointLow; like every ...Time getter here, the moment comes as a
     * Calendar rather than as text.
     */
    public abstract Calendar getDewPointLowTime();

    /**
     * Readings such as the heat index are plain strings, so this type allows empty or non-numeric
     * text; parse before comparing, since as text "9" sorts after "10".
     */
    public abstract String getHeatIndex();

    public abstract String getHeatIndexHigh();

    public abstract String getHeatIndexLow();

    public abstract Calendar getHeatIndexHighTime();

    public abstract Calendar getHeatIndexLowTime();

    /**
     * Humidity readings are kept as text, so this type enforces no numeric range or unit on
     * them.
     */
    public abstract String getHumidity();

    public abstract String getHumidityHigh();

    public abstract String getHumidityLow();

    public abstract Calendar getHumidityHighTime();

    public abstract Calendar getHumidityLowTime();

    /**
     * Day, rate, month, year and storm rain figures are separate strings; nothing here ties them
     * together, e.g. the day total is not checked against the month total.
     */
    public abstract String getRainDay();

    public abstract String getRainRate();

    public abstract String getRainYear();

    public abstract String getRainMonth();

    public abstract String getRainStorm();

    /**
     * Sunrise and sunset are Calendar values, so each carries its own time zone along with the
     * instant.
     */
    public abstract Calendar getSunrise();

    public abstract Calendar getSunset();

    /**
     * Boxed Integer, so the type allows null here; the direction's unit is not fixed by this class.
     */
    public abstract Integer getWindDirection();

    public abstract String getMoonPhase();

    /**
     * Unit choices for the reading strings; a UnitsConfiguration made by its shown builder or
     * adapters holds all five unit enums, since the shared constructor rejects null for each.
     */
    public abstract UnitsConfiguration getUnits();

    public abstract Calendar getLastUpdated();

    public abstract String getTemperature();

    public abstract String getTempHigh();

    public abstract String getTempLow();

    public abstract Calendar getTempHighTime();

    public abstract Calendar getTempLowTime();

    public abstract String getWindSpeed();

    public abstract String getWindTenMinAvg();

    public abstract String getWindTenMinGust();

    public abstract String getWindChill();

    public abstract String getWindChillHigh();

    public abstract String getWindChillLow();

    public abstract Calendar getWindChillHighTime();

    public abstract Calendar getWindChillLowTime();

    public abstract String getWindGust();

    public abstract String getPressure();

    public abstract String getPressureHigh();

    public abstract String getPressureLow();

    public abstract Calendar getPressureHighTime();

    public abstract Calendar getPressureLowTime();

    /**
     * Held as a string like the other readings, so this type fixes no set of allowed tendency
     * values.
     */
    public abstract String getPressureTendency();

    public abstract String getDewPoint();

    public abstract String getDewPointHigh();

    public abstract String getDewPointLow();

    public abstract Calendar getDewPointHighTime();

    /**
     * Declares exactly one setter for each getter above, in a different order; every setter
     * returns a Builder so calls can chain.
     */
    public abstract static class Builder {

        public abstract Builder setRainMonth(String rainMonth);

        public abstract Builder setRainStorm(String rainStorm);

        public abstract Builder setMoonPhase(String moonPhase);

        public abstract Builder setWindDirection(Integer windDirection);

        public abstract Builder setTemperature(String temperature);

        public abstract Builder setLastUpdated(Calendar lastUpdated);

        public abstract Builder setUnits(UnitsConfiguration units);

        /**
         * Declared among the setters, but it is the step that ends a chain: call it last, once the
         * values you need are set.
         */
        public abstract StationSettings build();

        public abstract Builder setTempHigh(String tempHigh);

        public abstract Builder setTempHighTime(Calendar tempHighTime);

        public abstract Builder setTempLow(String tempLow);

        public abstract Builder setTempLowTime(Calendar tempLowTime);

        public abstract Builder setWindSpeed(String windSpeed);

        public abstract Builder setWindChillHighTime(Calendar windChillHighTime);

        public abstract Builder setWindTenMinAvg(String windTenMinAvg);

        public abstract Builder setWindChillLowTime(Calendar windChillLowTime);

        public abstract Builder setWindTenMinGust(String windTenMinGust);

        public abstract Builder setPressureHighTime(Calendar pressureHighTime);

        public abstract Builder setWindChill(String windChill);

        public abstract Builder setPressureLowTime(Calendar pressureLowTime);

        public abstract Builder setWindChillHigh(String windChillHigh);

        public abstract Builder setDewPointHighTime(Calendar dewPointHighTime);

        public abstract Builder setWindChillLow(String windChillLow);

        public abstract Builder setDewPointLowTime(Calendar dewPointLowTime);

        public abstract Builder setHeatIndexHighTime(Calendar heatIndexHighTime);

        public abstract Builder setWindGust(String windGust);

        public abstract Builder setHeatIndexLowTime(Calendar heatIndexLowTime);

        public abstract Builder setPressure(String pressure);

        public abstract Builder setHumidityHighTime(Calendar humidityHighTime);

        public abstract Builder setPressureHigh(String pressureHigh);

        public abstract Builder setHumidityLowTime(Calendar humidityLowTime);

        public abstract Builder setPressureLow(String pressureLow);

        public abstract Builder setSunrise(Calendar sunrise);

        public abstract Builder setPressureTendency(String pressureTendency);

        public abstract Builder setSunset(Calendar sunset);

        public abstract Builder setDewPoint(String dewPoint);

        public abstract Builder setDewPointHigh(String dewPointHigh);

        public abstract Builder setDewPointLow(String dewPointLow);

        public abstract Builder setHeatIndex(String heatIndex);

        public abstract Builder setHeatIndexHigh(String heatIndexHigh);

        public abstract Builder setHeatIndexLow(String heatIndexLow);

        public abstract Builder setHumidity(String humidity);

        public abstract Builder setHumidityHigh(String humidityHigh);

        public abstract Builder setHumidityLow(String humidityLow);

        public abstract Builder setRainDay(String rainDay);

        public abstract Builder setRainRate(String rainRate);

        public abstract Builder setRainYear(String rainYear);
    }
}
