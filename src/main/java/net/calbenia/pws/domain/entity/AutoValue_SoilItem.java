/*
 * Immutable SoilItem holding one reading's type, sensor index, depth label, current value, and
 * high and low values with their times. SoilItemBuilder gathers values through chained setters.
 * Its build method checks that type and index were set before calling the private constructor,
 * which is the only way to create an instance. equals accepts any SoilItem with the same eight
 * values. hashCode folds in those same fields, so equal instances of this class hash alike.
 */
package net.calbenia.pws.domain.entity;

import java.util.Calendar;

final class AutoValue_SoilItem extends SoilItem {
    /**
     * Required: build throws if it is unset, so equals and hashCode call methods on it without a
     * null check.
     */
    private final SoilItem.SoilType type;
    private final int index;
    /**
     * Holds the value given to setSensorValue and is returned by getDepth, so the builder, the
     * getter and toString each use a different name for this one field.
     */
    private final String height;
    private final String currentValue;
    /**
     * The stored Calendar objects are returned as is by the getters, so changing one afterwards
     * changes this item's equals and hashCode results.
     */
    private final Calendar highTime;
    private final Calendar lowTime;
    private final String highValue;
    private final String lowValue;

    private AutoValue_SoilItem(SoilItem.SoilType type, int index, String height, String currentValue, Calendar highTime,
            Calendar lowTime, String highValue, String lowValue) {
        this.type = type;
        this.index = index;
        this.height = height;
        this.currentValue = currentValue;
        this.highTime = highTime;
        this.lowTime = lowTime;
        this.highValue = highValue;
        this.lowValue = lowValue;
    }

    @Override
    public SoilItem.SoilType getType() {
        return type;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public String getDepth() {
        return height;
    }

    @Override
    public String getCurrentValue() {
        return currentValue;
    }

    @Override
    public Calendar getHighTime() {
        return highTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SoilItem) {
            SoilItem that = (SoilItem) o;
            // type is used without a null check because build rejects a null type. Any
            // SoilItem with matching values is equal.
            return type.equals(that.getType())
                    && index == that.getIndex()
                    && (height == null ? that.getDepth() == null : height.equals(that.getDepth()))
                    && (currentValue == null ? that.getCurrentValue() == null
                            : currentValue.equals(that.getCurrentValue()))
                    && (highTime == null ? that.getHighTime() == null : highTime.equals(that.getHighTime()))
                    && (lowTime == null ? that.getLowTime() == null : lowTime.equals(that.getLowTime()))
                    && (highValue == null ? that.getHighValue() == null : highValue.equals(that.getHighValue()))
                    && (lowValue == null ? that.getLowValue() == null : lowValue.equals(that.getLowValue()));
        }
        return false;
    }

    @Override
    public Calendar getLowTime() {
        return lowTime;
    }

    @Override
    public String getHighValue() {
        return highValue;
    }

    @Override
    public String getLowValue() {
        return lowValue;
    }

    @Override
    public int hashCode() {
        // Each field is XORed into the running value and then multiplied by 1000003, with a null
        // field counting as 0. type and index are never null here, so they skip that check, and
        // lowValue is XORed in last with no final multiply. The fields used here must stay a
        // subset of those compared in equals, or equal objects could hash differently.
        int hash = ((type.hashCode() ^ 0xf4243) * 1000003 ^ index) * 1000003;
        hash = ((height == null ? 0 : height.hashCode()) ^ hash) * 1000003;
        hash = ((currentValue == null ? 0 : currentValue.hashCode()) ^ hash) * 1000003;
        hash = ((highTime == null ? 0 : highTime.hashCode()) ^ hash) * 1000003;
        hash = ((lowTime == null ? 0 : lowTime.hashCode()) ^ hash) * 1000003;
        return ((highValue == null ? 0 : highValue.hashCode()) ^ hash) * 1000003
                ^ (lowValue != null ? lowValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The depth value is labelled height here, matching the field rather than the getDepth
        // getter.
        return "SoilItem{type=" + type + ", index=" + index + ", height=" + height + ", currentValue="
                + currentValue + ", highTime=" + highTime + ", lowTime=" + lowTime + ", highValue=" + highValue
                + ", lowValue=" + lowValue + "}";
    }

    /**
     * Mutable and single-use per item: each setter overwrites the previous value and returns this
     * builder for chaining.
     */
    static final class SoilItemBuilder extends SoilItem.Builder {
        private SoilItem.SoilType type;
        /**
         * Boxed so that null can mean never set. setSensorNumber takes an int, which autoboxes, so
         * any number, including 0, counts as set.
         */
        private Integer index;
        private String height;
        private String currentValue;
        private Calendar highTime;
        private Calendar lowTime;
        private String highValue;
        private String lowValue;

        @Override
        public SoilItem.Builder setSensorNumber(int index) {
            this.index = index;
            return this;
        }

        @Override
        public SoilItem.Builder setSensorValue(String height) {
            this.height = height;
            return this;
        }

        @Override
        public SoilItem.Builder setHighTime(Calendar highTime) {
            this.highTime = highTime;
            return this;
        }

        @Override
        public SoilItem.Builder setType(SoilItem.SoilType type) {
            this.type = type;
            return this;
        }

        @Override
        public SoilItem build() {
            // Collects the names of required properties that were never set
            String missing = "";
            // Each missing name is added with its own leading space. With neither type nor index
            // set, the message reads "Missing required properties: type index".
            if (type == null) {
                missing += " type";
            }
            if (index == null) {
                missing = missing + " index";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // index is unboxed to int here, and the check above guarantees it is non-null, so the
            // unboxing cannot throw.
            return new AutoValue_SoilItem(type, index, height, currentValue, highTime, lowTime, highValue, lowValue);
        }

        @Override
        public SoilItem.Builder setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
            return this;
        }

        @Override
        public SoilItem.Builder setLowTime(Calendar lowTime) {
            this.lowTime = lowTime;
            return this;
        }

        @Override
        public SoilItem.Builder setHighValue(String highValue) {
            this.highValue = highValue;
            return this;
        }

        @Override
        public SoilItem.Builder setLowValue(String lowValue) {
            this.lowValue = lowValue;
            return this;
        }
    }
}
