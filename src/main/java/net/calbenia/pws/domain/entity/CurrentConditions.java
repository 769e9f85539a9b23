/*
 * Declares an abstract read-only shape for a set of conditions: units, an update time, a radiation
 * reading with its high and that high's time, day, month and year ET strings, and a list of
 * SoilItem. It also declares an abstract builder to fill that shape. The builder() method returns
 * a new Soil.SoilBuilder on each call, and callers chain its setters and then call build().
 */
package net.calbenia.pws.domain.entity;

import java.util.Calendar;
import java.util.List;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * The soil screen's summary of one observation: update time, solar radiation, evapotranspiration
 * and the soil and leaf readings. Instances come from builder(); Soil is the implementation.
 */
public abstract class CurrentConditions {

    public static Builder builder() {
        return new Soil.SoilBuilder();
    }

    public abstract UnitsConfiguration getUnits();

    public abstract Calendar getUpdateTime();

    public abstract String getRadiation();

    public abstract String getRadiationHigh();

    public abstract Calendar getRadiationHighTime();

    public abstract String getEtDay();

    public abstract String getEtMonth();

    public abstract String getEtYear();

    public abstract List<SoilItem> getSoilData();

    public abstract static class Builder {

        public abstract Builder setUnits(UnitsConfiguration units);

        /**
         * Setter names differ from getter names, for example setObservedAt against getUpdateTime
         * and setSoilReadings against getSoilData. Which setter feeds which getter is decided by
         * the implementation, not by this class.
         */
        public abstract Builder setObservedAt(Calendar observedAt);

        public abstract Builder setSolarRadiation(String solarRadiation);

        public abstract Builder setSolarRadiationDayHigh(String solarRadiationDayHigh);

        public abstract Builder setSolarRadiationDayHighTime(Calendar solarRadiationDayHighTime);

        public abstract Builder setEtDay(String etDay);

        public abstract Builder setEtMonth(String etMonth);

        public abstract Builder setEtYear(String etYear);

        public abstract Builder setSoilReadings(List<SoilItem> soilReadings);

        public abstract CurrentConditions build();
    }
}
