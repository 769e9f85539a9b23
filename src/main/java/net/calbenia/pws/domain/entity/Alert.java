/*
 * Builds immutable, Parcelable alert definitions from AlertResponse objects and exposes them
 * through abstract getters and an AlertBuilder. builderFromResponse holds the shared mapping:
 * string codes become enums through the fromValue lookups, "0"/"1" strings become booleans, and
 * range dates become Calendars through DateFormatter. fromResponses builds straight from that
 * mapping, while fromResponsesWithStation first adds the station name, trigger time, current value
 * and dismissed flag. Each enum lookup is a case-sensitive exact match that returns null when
 * nothing matches, so an unknown code leaves the property null instead of failing.
 */
package net.calbenia.pws.domain.entity;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import net.calbenia.pws.data.entity.response.AlertResponse;
import net.calbenia.pws.presentation.common.format.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class Alert implements Parcelable {

    /**
     * Gives Gson the adapter for Alert, so Alerts that appear inside JSON are handled by
     * $AutoValue_Alert.AlertTypeAdapter.
     */
    public static TypeAdapter<Alert> typeAdapter(Gson gson) {
        return new $AutoValue_Alert.AlertTypeAdapter(gson);
    }

    /**
     * Maps responses one to one, in order; an empty list yields an empty list. Station, triggered
     * time, current value and dismissed flag are left unset here.
     */
    public static List<Alert> fromResponses(AlertResponse.AlertResponseList responses) {
        List<Alert> alerts = new ArrayList<>();
        for (AlertResponse response : responses) {
            alerts.add(builderFromResponse(response).build());
        }
        return alerts;
    }

    /**
     * Returns an unbuilt builder so callers can set more properties before build().
     * response.alertField is dereferenced five times, so a response without it throws
     * NullPointerException here.
     */
    private static AlertBuilder builderFromResponse(AlertResponse response) {
        AlertBuilder builder = Alert.builder();
        builder.setId(response.alertId);
        builder.setCompareValue(response.compareValue);
        builder.setFieldDisplayName(response.alertField.displayName);
        builder.setComparison(AlertComparison.fromValue(response.compareOp));
        builder.setUnits(response.alertField.units);
        builder.setSummary(response.title);
        // The response stores a disabled flag, so it is inverted here: only the exact string "0"
        // enables the alert, while "1", null or "" all give a disabled alert.
        builder.setEnabled("0".equals(response.flagDisabled));
        // Only the exact string "1" turns a channel on; "0", null or "true" all give false.
        builder.setSendSms("1".equals(response.sendSms));
        builder.setSendEmail("1".equals(response.sendEmail));
        builder.setRepeat(AlertRepeat.fromValue(response.sendFrequency));
        builder.setStationId(response.weatherStationId);
        builder.setFieldId(response.alertField.alertFieldId);
        builder.setPeriod(AlertPeriod.fromValue(response.forecastRangeType));
        builder.setStart(DateFormatter.parseDate(response.forecastRangeStart));
        builder.setEnd(DateFormatter.parseDate(response.forecastRangeEnd));
        // A null leaves the ongoing range unset, and an empty string becomes 0, e.g. "" gives 0
        // and "15" gives 15. Non-numeric text throws NumberFormatException.
        if (response.forecastRangeOngoing != null) {
            builder.setOngoingRange(Integer.parseInt(TextUtils.isEmpty(response.forecastRangeOngoing) ? "0" : response.forecastRangeOngoing));
        }
        builder.setSource(AlertSource.fromValue(response.alertField.alertType));
        return builder;
    }

    /**
     * Applies the same mapping as fromResponses, then adds the four trigger-related properties
     * that fromResponses leaves unset. Each response must carry a non-null weatherStation, or a
     * NullPointerException is thrown.
     */
    public static List<Alert> fromResponsesWithStation(AlertResponse.AlertResponseList responses) {
        List<Alert> alerts = new ArrayList<>();
        for (AlertResponse response : responses) {
            AlertBuilder builder = builderFromResponse(response);
            builder.setSource(AlertSource.fromValue(response.alertField.alertType));
            // Only the station name is carried over, wrapped in a WeatherStation that holds just
            // that string.
            builder.setStation(WeatherStation.builder().setWeatherStation(response.weatherStation.name).build());
            builder.setTriggeredAt(response.currentConditionsTime);
            builder.setCurrentValue(response.currentConditionsValue);
            builder.setDismissed(response.dismissed);
            alerts.add(builder.build());
        }
        return alerts;
    }

    /**
     * Each call returns a fresh builder with nothing set.
     */
    public static AlertBuilder builder() {
        return new $$AutoValue_Alert.AutoValueAlertBuilder();
    }

    public abstract String getId();

    public abstract AlertComparison getComparison();

    public abstract AlertRepeat getRepeat();

    public abstract String getFieldDisplayName();

    /**
     * Integer rather than int, so an alert whose response had no ongoing range keeps this null.
     */
    public abstract Integer getOngoingRange();

    public abstract Calendar getStart();

    public abstract Calendar getEnd();

    public abstract String getCompareValue();

    public abstract String getSummary();

    public abstract String getUnits();

    public abstract AlertPeriod getPeriod();

    public abstract boolean isEnabled();

    public abstract boolean isSendEmail();

    public abstract boolean isSendSms();

    public abstract String getStationId();

    public abstract String getFieldId();

    public abstract AlertSource getSource();

    public abstract WeatherStation getStation();

    public abstract Date getTriggeredAt();

    public abstract String getCurrentValue();

    public abstract String getDismissed();

    /**
     * Send frequency codes as they appear in sendFrequency. getValue returns the same code, so
     * fromValue(r.getValue()) gives back r.
     */
    public enum AlertRepeat {
        DAILY("daily"), EVERY("every");

        private String value;

        AlertRepeat(String value) {
            this.value = value;
        }

        /**
         * equals is called on the constant's code, so a null argument matches nothing and returns
         * null. For example, "daily" gives DAILY while "Daily" gives null.
         */
        public static AlertRepeat fromValue(String value) {
            for (AlertRepeat repeat : values()) {
                if (repeat.value.equals(value)) {
                    return repeat;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Comparison operators keyed by their symbols. Matching is by whole string, so ">=" gives
     * MORE_OR_EQUALS and never MORE, whatever order the constants are in.
     */
    public enum AlertComparison {
        MORE_OR_EQUALS(">="), LESS_OR_EQUALS("<="), EQUALS("="), MORE(">"), LESS("<");

        private String value;

        AlertComparison(String value) {
            this.value = value;
        }

        public static AlertComparison fromValue(String value) {
            for (AlertComparison comparison : values()) {
                if (comparison.value.equals(value)) {
                    return comparison;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Alert kinds keyed by an alert field's alertType code, and AlertField uses them as well.
     * Unlike the other enums it has no getValue, so a constant cannot be turned back into its
     * code.
     */
    public enum AlertSource {
        WEATHER("current_conditions"), FORECAST("forecast"), SOIL("microstation");

        private String value;

        AlertSource(String value) {
            this.value = value;
        }

        public static AlertSource fromValue(String value) {
            for (AlertSource source : values()) {
                if (source.value.equals(value)) {
                    return source;
                }
            }
            return null;
        }
    }

    /**
     * A response whose forecastRangeType is neither "ongoing" nor "range" gets a null period.
     */
    public enum AlertPeriod {
        ONGOING("ongoing"), RANGE("range");

        private String value;

        AlertPeriod(String value) {
            this.value = value;
        }

        public static AlertPeriod fromValue(String value) {
            for (AlertPeriod period : values()) {
                if (period.value.equals(value)) {
                    return period;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Every setter returns the builder so calls can chain, as copyFrom does, and build() produces
     * the immutable Alert.
     */
    public abstract static class AlertBuilder {

        public abstract AlertBuilder setId(String id);

        public abstract AlertBuilder setComparison(AlertComparison comparison);

        public abstract AlertBuilder setRepeat(AlertRepeat repeat);

        public abstract AlertBuilder setFieldDisplayName(String fieldDisplayName);

        public abstract AlertBuilder setOngoingRange(Integer ongoingRange);

        public abstract AlertBuilder setStart(Calendar start);

        public abstract AlertBuilder setEnd(Calendar end);

        public abstract AlertBuilder setCompareValue(String compareValue);

        public abstract AlertBuilder setEnabled(boolean enabled);

        public abstract AlertBuilder setSendEmail(boolean sendEmail);

        public abstract AlertBuilder setStationId(String stationId);

        public abstract AlertBuilder setFieldId(String fieldId);

        public abstract AlertBuilder setSource(AlertSource source);

        public abstract AlertBuilder setPeriod(AlertPeriod period);

        public abstract AlertBuilder setUnits(String units);

        public abstract AlertBuilder setSummary(String summary);

        public abstract AlertBuilder setSendSms(boolean sendSms);

        public abstract AlertBuilder setStation(WeatherStation station);

        public abstract AlertBuilder setTriggeredAt(Date triggeredAt);

        public abstract AlertBuilder setCurrentValue(String currentValue);

        public abstract AlertBuilder setDismissed(String dismissed);

        public abstract Alert build();


        /**
         * Copies every property except station, triggeredAt, currentValue and dismissed. Set
         * those separately before build() if they are needed.
         */
        public AlertBuilder copyFrom(Alert alert) {
            return setId(alert.getId())
                    .setComparison(alert.getComparison())
                    .setCompareValue(alert.getCompareValue())
                    .setFieldDisplayName(alert.getFieldDisplayName())
                    .setUnits(alert.getUnits())
                    .setEnabled(alert.isEnabled())
                    .setSendEmail(alert.isSendEmail())
                    .setSendSms(alert.isSendSms())
                    .setStationId(alert.getStationId())
                    .setSource(alert.getSource())
                    .setPeriod(alert.getPeriod())
                    .setStart(alert.getStart())
                    .setEnd(alert.getEnd())
                    .setRepeat(alert.getRepeat())
                    .setSummary(alert.getSummary())
                    .setOngoingRange(alert.getOngoingRange())
                    .setFieldId(alert.getFieldId());
        }
    }

}
