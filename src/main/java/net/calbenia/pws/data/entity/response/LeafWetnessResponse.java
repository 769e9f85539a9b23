/*
 * Gson binds one leaf wetness reading here. The reading is its current value plus the day's high
 * and low, each with its time, and every value is kept as a raw string.
 */
package net.calbenia.pws.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeafWetnessResponse {
    @Expose
    @SerializedName("leaf_wetness_1_current")
    public String leafWetness1Current;
    @Expose
    @SerializedName("leaf_wetness_1_day_high")
    public String leafWetness1DayHigh;
    @Expose
    @SerializedName("leaf_wetness_1_day_high_time")
    public String leafWetness1DayHighTime;
    @Expose
    @SerializedName("leaf_wetness_1_day_low")
    public String leafWetness1DayLow;
    @Expose
    @SerializedName("leaf_wetness_1_day_low_time")
    public String leafWetness1DayLowTime;

}
