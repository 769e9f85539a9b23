/*
 * Immutable CurrentConditions for soil data: units, update time, current solar radiation and its
 * daily high with time, the etDay, etMonth and etYear values, and the list of SoilItem readings.
 * SoilBuilder collects values through chained setters. Its build method refuses to create an
 * instance unless units and the soil list were given; every other field may stay null. equals
 * accepts any CurrentConditions with the same nine values, and hashCode combines the same nine
 * fields, so two equal instances of this class share a hash.
 */
package net.calbenia.pws.domain.entity;

import java.util.Calendar;
import java.util.List;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class Soil extends CurrentConditions {
    private final UnitsConfiguration configuration;
    private final Calendar lastUpdated;
    private final String solarRadiation;
    private final String solarRadiationDayHigh;
    private final Calendar solarRadiationDayHighTime;
    private final String etDay;
    private final String etMonth;
    private final String etYear;
    /**
     * The list reference passed to setSoilReadings is stored and returned unchanged. Later changes
     * made through that reference show up in getSoilData and change the results of equals and
     * hashCode.
     */
    private final List<SoilItem> soilData;

    /**
     * Private, so SoilBuilder.build is the only way to create an instance, and its checks on
     * configuration and soilData always run first.
     */
    private Soil(UnitsConfiguration configuration, Calendar lastUpdated, String solarRadiation,
            String solarRadiationDayHigh, Calendar solarRadiationDayHighTime, String etDay, String etMonth,
            String etYear, List<SoilItem> soilData) {
        this.configuration = configuration;
        this.lastUpdated = lastUpdated;
        this.solarRadiation = solarRadiation;
        this.solarRadiationDayHigh = solarRadiationDayHigh;
        this.solarRadiationDayHighTime = solarRadiationDayHighTime;
        this.etDay = etDay;
        this.etMonth = etMonth;
        this.etYear = etYear;
        this.soilData = soilData;
    }

    @Override
    public UnitsConfiguration getUnits() {
        return configuration;
    }

    @Override
    public Calendar getUpdateTime() {
        return lastUpdated;
    }

    @Override
    public String getRadiation() {
        return solarRadiation;
    }

    @Override
    public String getRadiationHigh() {
        return solarRadiationDayHigh;
    }

    @Override
    public Calendar getRadiationHighTime() {
        return solarRadiationDayHighTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CurrentConditions) {
            CurrentConditions that = (CurrentConditions) o;
            // configuration and soilData are used without null checks because build rejects null
            // for both. Any CurrentConditions with the same values is equal. soilData uses List.equals, so
            // the same items in another order are not equal.
            return configuration.equals(that.getUnits())
                    && (lastUpdated == null ? that.getUpdateTime() == null
                            : lastUpdated.equals(that.getUpdateTime()))
                    && (solarRadiation == null ? that.getRadiation() == null
                            : solarRadiation.equals(that.getRadiation()))
                    && (solarRadiationDayHigh == null ? that.getRadiationHigh() == null
                            : solarRadiationDayHigh.equals(that.getRadiationHigh()))
                    && (solarRadiationDayHighTime == null ? that.getRadiationHighTime() == null
                            : solarRadiationDayHighTime.equals(that.getRadiationHighTime()))
                    && (etDay == null ? that.getEtDay() == null : etDay.equals(that.getEtDay()))
                    && (etMonth == null ? that.getEtMonth() == null : etMonth.equals(that.getEtMonth()))
                    && (etYear == null ? that.getEtYear() == null : etYear.equals(that.getEtYear()))
                    && soilData.equals(that.getSoilData());
        }
        return false;
    }

    @Override
    public String getEtDay() {
        return etDay;
    }

    @Override
    public String getEtMonth() {
        return etMonth;
    }

    @Override
    public String getEtYear() {
        return etYear;
    }

    @Override
    public int hashCode() {
        // configuration is required by build, so it needs no null check. The remaining fields
        // follow the same order as equals, each XORed in and multiplied by 1000003, with a null
        // field counting as 0.
        int hash = (configuration.hashCode() ^ 0xf4243) * 1000003;
        hash = ((lastUpdated == null ? 0 : lastUpdated.hashCode()) ^ hash) * 1000003;
        hash = ((solarRadiation == null ? 0 : solarRadiation.hashCode()) ^ hash) * 1000003;
        hash = ((solarRadiationDayHigh == null ? 0 : solarRadiationDayHigh.hashCode()) ^ hash) * 1000003;
        hash = ((solarRadiationDayHighTime == null ? 0 : solarRadiationDayHighTime.hashCode()) ^ hash) * 1000003;
        hash = ((etDay == null ? 0 : etDay.hashCode()) ^ hash) * 1000003;
        // The last steps fold in etMonth, etYear and then soilData. List.hashCode depends on
        // element order, just as the List.equals used in equals does, so the same readings in
        // another order compare unequal and usually hash differently.
        return (((etMonth == null ? 0 : etMonth.hashCode()) ^ hash) * 1000003
                ^ (etYear != null ? etYear.hashCode() : 0)) * 1000003
                ^ soilData.hashCode();
    }

    @Override
    public List<SoilItem> getSoilData() {
        // Returns the same list object the builder received, not a copy.
        return soilData;
    }

    @Override
    public String toString() {
        // Calendar values print through their own toString, which is long, so this output is meant
        // for logs rather than display.
        return "Soil{configuration=" + configuration + ", lastUpdated=" + lastUpdated + ", solarRadiation="
                + solarRadiation + ", solarRadiationDayHigh=" + solarRadiationDayHigh
                + ", solarRadiationDayHighTime=" + solarRadiationDayHighTime + ", etDay=" + etDay + ", etMonth="
                + etMonth + ", etYear=" + etYear + ", soilData=" + soilData + "}";
    }

    /**
     * Mutable builder: each setter overwrites the previous value and returns this builder for
     * chaining. Setters that are never called leave their field null.
     */
    static final class SoilBuilder extends CurrentConditions.Builder {
        private UnitsConfiguration configuration;
        private Calendar lastUpdated;
        private String solarRadiation;
        private String solarRadiationDayHigh;
        private Calendar solarRadiationDayHighTime;
        private String etDay;
        private String etMonth;
        private String etYear;
        private List<SoilItem> soilData;

        @Override
        public CurrentConditions.Builder setSolarRadiation(String solarRadiation) {
            this.solarRadiation = solarRadiation;
            return this;
        }

        /**
         * The value set here is what getUpdateTime returns and what toString prints as
         * lastUpdated.
         */
        @Override
        public CurrentConditions.Builder setObservedAt(Calendar lastUpdated) {
            this.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public CurrentConditions.Builder setSoilReadings(List<SoilItem> soilData) {
            this.soilData = soilData;
            return this;
        }

        @Override
        public CurrentConditions.Builder setUnits(UnitsConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        @Override
        public CurrentConditions build() {
            // Collects the names of required properties that were never set
            String missing = "";
            // Each missing name is added with its own leading space. With neither units nor a soil
            // list set, the message reads "Missing required properties: configuration soilData".
            if (configuration == null) {
                missing += " configuration";
            }
            if (soilData == null) {
                missing = missing + " soilData";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The arguments must follow the constructor's parameter order. Several share the type
            // String or Calendar, so swapping two of them would still compile and silently mix up
            // fields.
            return new Soil(configuration, lastUpdated, solarRadiation, solarRadiationDayHigh,
                    solarRadiationDayHighTime, etDay, etMonth, etYear, soilData);
        }

        @Override
        public CurrentConditions.Builder setSolarRadiationDayHigh(String solarRadiationDayHigh) {
            this.solarRadiationDayHigh = solarRadiationDayHigh;
            return this;
        }

        @Override
        public CurrentConditions.Builder setSolarRadiationDayHighTime(Calendar solarRadiationDayHighTime) {
            this.solarRadiationDayHighTime = solarRadiationDayHighTime;
            return this;
        }

        @Override
        public CurrentConditions.Builder setEtDay(String etDay) {
            this.etDay = etDay;
            return this;
        }

        @Override
        public CurrentConditions.Builder setEtMonth(String etMonth) {
            this.etMonth = etMonth;
            return this;
        }

        @Override
        public CurrentConditions.Builder setEtYear(String etYear) {
            this.etYear = etYear;
            return this;
        }
    }
}
