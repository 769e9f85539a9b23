/*
 * Maps one alert object of the API response. Nearly all values are kept as the raw strings the
 * JSON carries, so numeric and flag values such as compare_value or flag_disabled must be parsed
 * by the caller. Two fields hold nested objects, the alert field definition and the station name.
 * One holds a Date whose text format depends on the Date adapter registered with the Gson
 * instance. AlertResponseList lets a JSON array of alerts be read by naming a concrete class.
 */
package net.calbenia.pws.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class AlertResponse {

    @Expose
    @SerializedName(value = "id")
    public String alertId;

    @Expose
    @SerializedName(value = "weather_station_id")
    public String weatherStationId;

    @Expose
    @SerializedName(value = "title")
    public String title;

    /**
     * Operator and operand arrive as separate strings; the caller pairs them into a condition.
     */
    @Expose
    @SerializedName(value = "compare_op")
    public String compareOp;

    @Expose
    @SerializedName(value = "compare_value")
    public String compareValue;

    @Expose
    @SerializedName(value = "forecast_range_type")
    public String forecastRangeType;

    @Expose
    @SerializedName(value = "forecast_range_ongoing")
    public String forecastRangeOngoing;

    @Expose
    @SerializedName(value = "forecast_range_start")
    public String forecastRangeStart;

    @Expose
    @SerializedName(value = "forecast_range_end")
    public String forecastRangeEnd;

    @Expose
    @SerializedName(value = "flag_disabled")
    public String flagDisabled;

    @Expose
    @SerializedName(value = "send_frequency")
    public String sendFrequency;

    @Expose
    @SerializedName(value = "send_email")
    public String sendEmail;

    @Expose
    @SerializedName(value = "send_sms")
    public String sendSms;

    @Expose
    @SerializedName(value = "alert_field")
    public AlertFieldResponse alertField;

    @Expose
    @SerializedName(value = "weather_station")
    public StationNameResponse weatherStation;

    @Expose
    @SerializedName(value = "current_conditions_time")
    public Date currentConditionsTime;

    @Expose
    @SerializedName(value = "current_conditions_value")
    public String currentConditionsValue;

    @Expose
    @SerializedName(value = "dismissed")
    public String dismissed;

    public static class AlertResponseList extends ArrayList<AlertResponse> {
    }

}
