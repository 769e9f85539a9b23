package net.calbenia.pws.data.entity.response;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;
import java.util.Date;

/**
 * Numeric and flag values such as compareValue, flagDisabled and sendEmail are held as strings, so
 * any conversion happens outside this class.
 */
public class AlertResponse {

    @a_2
    @c_2(a = "id")
    public String alertId;

    @a_2
    @c_2(a = "weather_station_id")
    public String weatherStationId;

    @a_2
    @c_2(a = "title")
    public String title;

    @a_2
    @c_2(a = "compare_op")
    public String compareOp;

    @a_2
    @c_2(a = "compare_value")
    public String compareValue;

    @a_2
    @c_2(a = "forecast_range_type")
    public String forecastRangeType;

    @a_2
    @c_2(a = "forecast_range_ongoing")
    public String forecastRangeOngoing;

    @a_2
    @c_2(a = "forecast_range_start")
    public String forecastRangeStart;

    @a_2
    @c_2(a = "forecast_range_end")
    public String forecastRangeEnd;

    @a_2
    @c_2(a = "flag_disabled")
    public String flagDisabled;

    @a_2
    @c_2(a = "send_frequency")
    public String sendFrequency;

    @a_2
    @c_2(a = "send_email")
    public String sendEmail;

    @a_2
    @c_2(a = "send_sms")
    public String sendSms;

    @a_2
    @c_2(a = "alert_field")
    public AlertFieldResponse alertField;

    @a_2
    @c_2(a = "weather_station")
    public StationNameResponse weatherStation;

    @a_2
    @c_2(a = "current_conditions_time")
    public Date currentConditionsTime;

    @a_2
    @c_2(a = "current_conditions_value")
    public String currentConditionsValue;

    @a_2
    @c_2(a = "dismissed")
    public String dismissed;

    /**
     * A named subclass keeps AlertResponse as its generic superclass's type argument at runtime. A
     * bare ArrayList<AlertResponse> loses that to erasure.
     */
    public static class AlertResponseList extends ArrayList<AlertResponse> {
    }

}
