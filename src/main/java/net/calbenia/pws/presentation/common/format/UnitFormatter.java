/*
 * Turns raw forecast value strings into display text in the units the user chose. A UnitFormatter
 * holds one Context for string resources and one UnitsConfiguration. Each unit-aware format method
 * first maps a null or empty value to the not-available string. Otherwise it picks a template
 * resource by the configured unit and fills its placeholder with the value unchanged. formatItem
 * routes a forecast field to the matching format method, and the label getters return only the
 * unit name for the current setting.
 */
package net.calbenia.pws.presentation.common.format;

import android.content.Context;
import android.text.TextUtils;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.domain.entity.ForecastItem;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public class UnitFormatter {
    private final Context context;
    /**
     * Read on every call rather than cached, so each result reflects the unit values the
     * configuration returns at that moment.
     */
    private final UnitsConfiguration unitsConfiguration;

    public UnitFormatter(Context context, UnitsConfiguration unitsConfiguration) {
        this.context = context;
        this.unitsConfiguration = unitsConfiguration;
    }

    public String getTemperatureUnitLabel() {
        int resId = 0;
        switch (unitsConfiguration.getTemperatureUnit()) {
            case C:
                resId = R.string.unit_temp_c;
                break;
            case F:
                resId = R.string.unit_temp_f;
                break;
        }
        return context.getString(resId);
    }

    public String getSpeedUnitLabel() {
        int resId = 0;
        switch (unitsConfiguration.getSpeedUnit()) {
            case KMH:
                resId = R.string.unit_speed_kmh;
                break;
            case MPH:
                resId = R.string.unit_speed_mph;
                break;
        }
        return context.getString(resId);
    }

    public String getHeightUnitLabel() {
        int resId = 0;
        // The height label follows the precipitation unit: MM gives the millimetre label and IN
        // the inch label.
        switch (unitsConfiguration.getPrecipitationUnit()) {
            case MM:
                resId = R.string.unit_height_mm;
                break;
            case IN:
                resId = R.string.unit_height_in;
                break;
        }
        return context.getString(resId);
    }

    /**
     * Temperature-like fields, including heat index, wind chill and dew point, share the
     * temperature template. Wind speed and gust use the speed template, PRECIPITATION and
     * CLOUD_COVER use the percent template, visibility uses the distance unit, and accumulated
     * precipitation uses the precipitation unit.
     */
    public String formatItem(ForecastItem.ForecastField field, String value) {
        String formatted;
        switch (field) {
            case TEMP:
            case HEAT_IND:
            case WIND_CHILL:
            case DEW_POINT:
                formatted = formatTemperature(value);
                break;
            case WIND_SPEED:
            case WIND_GUST:
                formatted = formatSpeed(value);
                break;
            case PRECIPITATION:
            case CLOUD_COVER:
                formatted = formatPercent(value);
                break;
            case VISIBILITY:
                formatted = formatDistance(value);
                break;
            case ACC_PRECIPITATION:
                formatted = formatPrecipitation(value);
                break;
            // Every other field is shown as is through formatPlain, so formatPressure and
            // formatRadiation are never reached from here.
            default:
                formatted = formatPlain(value);
        }
        return formatted;
    }

    /**
     * No conversion happens here, only text substitution. For example, value 21 with unit C fills
     * template_temp_c with 21, so the number must already be in the configured unit.
     */
    public String formatTemperature(String value) {
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.text_not_available);
        } else {
            int resId = 0;
            switch (unitsConfiguration.getTemperatureUnit()) {
                case C:
                    resId = R.string.template_temp_c;
                    break;
                case F:
                    resId = R.string.template_temp_f;
                    break;
            }
            return context.getString(resId, value);
        }
    }

    public String formatSpeed(String value) {
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.text_not_available);
        } else {
            int resId = 0;
            switch (unitsConfiguration.getSpeedUnit()) {
                case KMH:
                    resId = R.string.template_speed_kmh;
                    break;
                case MPH:
                    resId = R.string.template_speed_mph;
                    break;
            }
            return context.getString(resId, value);
        }
    }

    /**
     * Pressure has its own unit setting, MB or IN, which is independent of the precipitation
     * unit's IN.
     */
    public String formatPressure(String value) {
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.text_not_available);
        } else {
            int resId = 0;
            switch (unitsConfiguration.getPressureUnit()) {
                case MB:
                    resId = R.string.template_pressure_mb;
                    break;
                case IN:
                    resId = R.string.template_pressure_in;
                    break;
            }
            return context.getString(resId, value);
        }
    }

    public String formatPrecipitation(String value) {
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.text_not_available);
        } else {
            int resId = 0;
            switch (unitsConfiguration.getPrecipitationUnit()) {
                case MM:
                    resId = R.string.template_precipitation_mm;
                    break;
                case IN:
                    resId = R.string.template_precipitation_in;
                    break;
            }
            return context.getString(resId, value);
        }
    }

    public String formatDistance(String value) {
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.text_not_available);
        } else {
            int resId = 0;
            switch (unitsConfiguration.getDistanceUnit()) {
                case KM:
                    resId = R.string.template_distance_km;
                    break;
                case MI:
                    resId = R.string.template_distance_mi;
                    break;
            }
            return context.getString(resId, value);
        }
    }

    /**
     * The percent and radiation templates do not depend on any unit setting; only the value
     * changes.
     */
    public String formatPercent(String value) {
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.text_not_available);
        } else {
            return context.getString(R.string.template_percents, value);
        }
    }

    public String formatRadiation(String value) {
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.text_not_available);
        } else {
            return context.getString(R.string.template_radiation, value);
        }
    }

    /**
     * formatItem uses this for fields without a unit, so an empty value still shows the
     * not-available text.
     */
    public String formatPlain(String value) {
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.text_not_available);
        } else {
            return value;
        }
    }

    /**
     * Static counterpart of formatPlain for callers that have no UnitFormatter instance; it gives
     * the same result for the same value.
     */
    public static String valueOrNotAvailable(Context context, String value) {
        return TextUtils.isEmpty(value) ? context.getString(R.string.text_not_available) : value;
    }
}
