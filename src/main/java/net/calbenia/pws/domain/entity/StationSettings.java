package net.calbenia.pws.domain.entity;

import java.util.Calendar;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Value type exposed only through abstract getters; instances come from newBuilder() rather than a
 * constructor.
 */
public abstract class StationSettings {
    /**
     * Each call returns a fresh builder, so builders are never shared between callers.
     */
    public static Builder newBuilder() {
        return new AutoValue_StationSettings.Builder();
    }

    public abstract Calendar getCreatedAt();

    public abstract String getStationId();

    public abstract String getStationName();

    public abstract String getTimeZone();

    public abstract Calendar getSunrise();

    public abstract Calendar getSunset();

    /**
     * Coordinates and elevation are kept as text, so this type enforces no numeric range or unit
     * on them.
     */
    public abstract String getLatitude();

    public abstract String getLongitude();

    public abstract String getElevation();

    public abstract Calendar getObservedAt();

    public abstract Calendar getUpdatedAt();

    public abstract String getSoftwareVersion();

    public abstract String getHardwareModel();

    public abstract String getPassword();

    public abstract String getApiKey();

    public abstract String getUsername();

    public abstract Calendar getLastSyncAt();

    public abstract Calendar getSunsetAt();

    /**
     * Boxed Integer, so the type allows null here; the interval's unit is not fixed by this class.
     */
    public abstract Integer getUploadInterval();

    public abstract String getDescription();

    /**
     * Display units for the station; UnitsConfiguration.defaults() gives the imperial set.
     */
    public abstract UnitsConfiguration getUnits();

    public abstract Calendar getStartDate();

    public abstract String getEmail();

    public abstract String getPhone();

    public abstract String getAddress();

    public abstract Calendar getEndDate();

    public abstract Calendar getModifiedAt();

    public abstract String getCountry();

    public abstract String getRegion();

    public abstract String getPostalCode();

    public abstract String getCity();

    public abstract String getWebsite();

    public abstract String getContact();

    public abstract Calendar getFirstSeenAt();

    public abstract Calendar getLastSeenAt();

    public abstract String getNotes();

    public abstract String getTag();

    public abstract String getColor();

    public abstract String getIconName();

    public abstract Calendar getAlarmTime();

    public abstract Calendar getReminderTime();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getLabel();

    public abstract String getCode();

    public abstract Calendar getExpiresAt();

    /**
     * Setters return the builder, so calls can be chained in any order before build().
     */
    public abstract static class Builder {

        public abstract Builder setCreatedBy(String createdBy);

        public abstract Builder setStationIdValue(String id);

        public abstract Builder setStationNameValue(String name);

        public abstract Builder setUploadInterval(Integer interval);

        public abstract Builder setDescription(String description);

        public abstract Builder setSunrise(Calendar sunrise);

        public abstract Builder setUnits(UnitsConfiguration units);

        /**
         * Produces the StationSettings from whatever values were set on this builder so far.
         */
        public abstract StationSettings build();

        public abstract Builder setEmail(String email);

        public abstract Builder setStartDate(Calendar startDate);

        public abstract Builder setPhone(String phone);

        public abstract Builder setModifiedAt(Calendar modifiedAt);

        public abstract Builder setRegion(String region);

        public abstract Builder setLastSeenAt(Calendar lastSeenAt);

        public abstract Builder setPostalCode(String postalCode);

        public abstract Builder setFirstSeenAt(Calendar firstSeenAt);

        public abstract Builder setCity(String city);

        public abstract Builder setEndDate(Calendar endDate);

        public abstract Builder setWebsite(String website);

        public abstract Builder setLastSyncAt(Calendar lastSyncAt);

        public abstract Builder setCountry(String country);

        public abstract Builder setObservedAt(Calendar observedAt);

        public abstract Builder setContact(String contact);

        public abstract Builder setExpiresAt(Calendar expiresAt);

        public abstract Builder setAlarmTime(Calendar alarmTime);

        public abstract Builder setPostalAddress(String address);

        public abstract Builder setReminderTime(Calendar reminderTime);

        public abstract Builder setCityName(String cityName);

        public abstract Builder setLastUploadAt(Calendar lastUploadAt);

        public abstract Builder setLabel(String name);

        public abstract Builder setUpdatedAt(Calendar updatedAt);

        public abstract Builder setCode(String code);

        public abstract Builder setCreatedAt(Calendar createdAt);

        public abstract Builder setTag(String tag);

        public abstract Builder setDeletedAt(Calendar deletedAt);

        public abstract Builder setNotes(String notes);

        public abstract Builder setColor(String color);

        public abstract Builder setIconName(String iconName);

        public abstract Builder setTitle(String title);

        public abstract Builder setSubtitle(String subtitle);

        public abstract Builder setTimeZone(String timeZone);

        public abstract Builder setElevation(String elevation);

        public abstract Builder setLatitude(String latitude);

        public abstract Builder setLongitude(String longitude);

        public abstract Builder setHardwareModel(String hardwareModel);

        public abstract Builder setSoftwareVersion(String softwareVersion);

        public abstract Builder setApiKey(String apiKey);
    }
}
