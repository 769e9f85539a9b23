package net.calbenia.pws.domain.entity;

import java.util.Calendar;

/**
 * One soil or leaf reading: the sensor's number within its kind, the depth label of its slot, and
 * the current, high and low values with their times. Instances come from builder(); AutoValue_SoilItem is
 * the implementation.
 */
public abstract class SoilItem {

    public static Builder builder() {
        return new AutoValue_SoilItem.SoilItemBuilder();
    }

    public abstract SoilType getType();

    public abstract int getIndex();

    public abstract String getDepth();

    public abstract String getCurrentValue();

    public abstract Calendar getHighTime();

    public abstract Calendar getLowTime();

    public abstract String getHighValue();

    public abstract String getLowValue();

    public enum SoilType {
        WETNESS, TEMPERATURE, MOISTURE
    }

    public abstract static class Builder {

        public abstract Builder setType(SoilType type);

        public abstract Builder setSensorNumber(int sensorNumber);

        public abstract Builder setSensorValue(String sensorValue);

        public abstract Builder setCurrentValue(String currentValue);

        public abstract Builder setHighTime(Calendar highTime);

        public abstract Builder setLowTime(Calendar lowTime);

        public abstract Builder setHighValue(String highValue);

        public abstract Builder setLowValue(String lowValue);

        public abstract SoilItem build();
    }
}
