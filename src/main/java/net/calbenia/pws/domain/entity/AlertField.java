/*
 * Describes the fields an alert can watch, built from AlertFieldResponse objects together with the
 * user's UnitsConfiguration. Instances are immutable and Parcelable, Gson reads them through the
 * typeAdapter adapter, and AlertFieldBuilder creates and copies them.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

import net.calbenia.pws.data.entity.response.AlertFieldResponse;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public abstract class AlertField implements Parcelable {

    public static TypeAdapter<AlertField> typeAdapter(Gson gson) {
        return new $AutoValue_AlertField.AlertFieldTypeAdapter(gson);
    }

    /**
     * Maps responses one to one and keeps their order, so an empty list gives an empty list. Every
     * field built in one call shares the same configuration instance.
     */
    public static List<AlertField> fromResponses(AlertFieldResponse.AlertFieldResponseList responses, UnitsConfiguration configuration) {
        List<AlertField> fields = new ArrayList<>();
        for (AlertFieldResponse response : responses) {
            AlertFieldBuilder builder = AlertField.builder();

            // Properties are renamed on the way in: name holds alertFieldId, title holds
            // displayName and key holds fieldName.
            builder.setName(response.alertFieldId);
            builder.setTitle(response.displayName);
            builder.setSource(Alert.AlertSource.fromValue(response.alertType));
            // The unit system code becomes an AlertFieldUnits, which is null for any code other
            // than "metric" or "imperial". The units text itself is kept as the format string.
            builder.setUnits(AlertFieldUnits.fromValue(response.system));
            builder.setFormat(response.units);
            builder.setConfiguration(configuration);
            builder.setKey(response.fieldName);

            fields.add(builder.build());
        }
        return fields;
    }

    public static AlertFieldBuilder builder() {
        return new $$AutoValue_AlertField.AutoValueAlertFieldBuilder();
    }

    public abstract String getName();

    public abstract String getKey();

    public abstract String getTitle();

    public abstract AlertFieldUnits getUnits();

    public abstract UnitsConfiguration getConfiguration();

    public abstract String getFormat();

    public abstract Alert.AlertSource getSource();

    public enum AlertFieldUnits {
        METRIC("metric"), IMPERIAL("imperial");

        private String value;

        AlertFieldUnits(String value) {
            this.value = value;
        }

        /**
         * Case-sensitive exact match on the code; a null argument returns null instead of
         * throwing.
         */
        public static AlertFieldUnits fromValue(String value) {
            for (AlertFieldUnits units : values()) {
                if (units.value.equals(value)) {
                    return units;
                }
            }
            return null;
        }
    }

    public abstract static class AlertFieldBuilder {

        public abstract AlertFieldBuilder setName(String name);

        public abstract AlertFieldBuilder setSource(Alert.AlertSource alertSource);

        public abstract AlertFieldBuilder setUnits(AlertFieldUnits userUnits);

        public abstract AlertFieldBuilder setKey(String modifier);

        public abstract AlertFieldBuilder setFormat(String format);

        public abstract AlertFieldBuilder setConfiguration(UnitsConfiguration configuration);

        public abstract AlertFieldBuilder setTitle(String title);

        public abstract AlertField build();


        /**
         * Copies all seven properties, so copyFrom(field).build() has the same values as field,
         * and single setters can override values before building.
         */
        public AlertFieldBuilder copyFrom(AlertField field) {
            return setName(field.getName())
                    .setSource(field.getSource())
                    .setKey(field.getKey())
                    .setFormat(field.getFormat())
                    .setUnits(field.getUnits())
                    .setConfiguration(field.getConfiguration())
                    .setTitle(field.getTitle());
        }

    }
}
