/*
 * Holds one set of soil readings decoded from JSON by Gson. Each field is bound to a snake_case
 * key through @SerializedName, and @Expose marks it for Gson instances built to skip unannotated
 * fields. The keys cover ten numbered sensor slots, and each slot carries the same thirteen
 * values: current moisture, its day high and day low, and the time of each. It also carries
 * current temperature, its day high and day low in both Fahrenheit and Celsius, and the time of
 * each temperature extreme. Every value is kept as a String, so parsing numbers and times is left
 * to whoever reads the fields.
 */
package net.calbenia.pws.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are public and mutable, and the class declares no constructor, so Gson fills an instance
 * through reflection. A key absent from the JSON leaves its field null instead of failing the
 * decode. For example, {"soil_moisture_3_current": "42"} sets soilMoisture3Current to "42" and
 * leaves the other 129 fields null, so readers must null-check each value before parsing it.
 */
public class SoilSensorReadings {

    /**
     * Slot 3 moisture block: current value, day high with its time, then day low with its time.
     * Only the digit inside each key ties these fields to the same slot.
     */
    @Expose
    @SerializedName("soil_moisture_3_current")
    public String soilMoisture3Current;

    @Expose
    @SerializedName("soil_moisture_3_day_high")
    public String soilMoisture3DayHigh;

    @Expose
    @SerializedName("soil_moisture_3_day_high_time")
    public String soilMoisture3DayHighTime;

    @Expose
    @SerializedName("soil_moisture_3_day_low")
    public String soilMoisture3DayLow;

    @Expose
    @SerializedName("soil_moisture_3_day_low_time")
    public String soilMoisture3DayLowTime;

    /**
     * Slot 3 temperatures arrive twice, once per unit, under the _f and _c keys. Nothing here
     * converts one unit into the other, so a caller wanting Celsius reads the _c field and gets
     * null if only the _f key was sent.
     */
    @Expose
    @SerializedName("soil_temp_3_current_f")
    public String soilTemp3CurrentF;

    @Expose
    @SerializedName("soil_temp_3_current_c")
    public String soilTemp3CurrentC;

    @Expose
    @SerializedName("soil_temp_3_day_high_f")
    public String soilTemp3DayHighF;

    @Expose
    @SerializedName("soil_temp_3_day_high_c")
    public String soilTemp3DayHighC;

    @Expose
    @SerializedName("soil_temp_3_day_low_f")
    public String soilTemp3DayLowF;

    @Expose
    @SerializedName("soil_temp_3_day_low_c")
    public String soilTemp3DayLowC;

    /**
     * Only one time is kept per temperature extreme, and the Fahrenheit and Celsius values share
     * it. The low time is declared before the high time, the reverse of the moisture block. This
     * has no effect, because Gson matches by key name and not by position.
     */
    @Expose
    @SerializedName("soil_temp_3_day_low_time")
    public String soilTemp3DayLowTime;

    @Expose
    @SerializedName("soil_temp_3_day_high_time")
    public String soilTemp3DayHighTime;

    /**
     * Slot 4 repeats the slot 3 layout, with 4 in every key.
     */
    @Expose
    @SerializedName("soil_moisture_4_current")
    public String soilMoisture4Current;

    @Expose
    @SerializedName("soil_moisture_4_day_high")
    public String soilMoisture4DayHigh;

    @Expose
    @SerializedName("soil_moisture_4_day_high_time")
    public String soilMoisture4DayHighTime;

    @Expose
    @SerializedName("soil_moisture_4_day_low")
    public String soilMoisture4DayLow;

    @Expose
    @SerializedName("soil_moisture_4_day_low_time")
    public String soilMoisture4DayLowTime;

    @Expose
    @SerializedName("soil_temp_4_current_f")
    public String soilTemp4CurrentF;

    @Expose
    @SerializedName("soil_temp_4_current_c")
    public String soilTemp4CurrentC;

    @Expose
    @SerializedName("soil_temp_4_day_high_f")
    public String soilTemp4DayHighF;

    @Expose
    @SerializedName("soil_temp_4_day_high_c")
    public String soilTemp4DayHighC;

    @Expose
    @SerializedName("soil_temp_4_day_low_f")
    public String soilTemp4DayLowF;

    @Expose
    @SerializedName("soil_temp_4_day_low_c")
    public String soilTemp4DayLowC;

    @Expose
    @SerializedName("soil_temp_4_day_low_time")
    public String soilTemp4DayLowTime;

    @Expose
    @SerializedName("soil_temp_4_day_high_time")
    public String soilTemp4DayHighTime;

    /**
     * Slot 1's fields are spread across the class: current moisture is here, its day high sits
     * further down, and the rest of its block follows slot 10. Declaration order does not change
     * decoding, so moving these fields together is harmless.
     */
    @Expose
    @SerializedName("soil_moisture_1_current")
    public String soilMoisture1Current;

    /**
     * Slot 7 block, laid out the same as slot 3: five moisture keys followed by eight temperature
     * keys.
     */
    @Expose
    @SerializedName("soil_moisture_7_current")
    public String soilMoisture7Current;

    @Expose
    @SerializedName("soil_moisture_7_day_high")
    public String soilMoisture7DayHigh;

    @Expose
    @SerializedName("soil_moisture_7_day_high_time")
    public String soilMoisture7DayHighTime;

    @Expose
    @SerializedName("soil_moisture_7_day_low")
    public String soilMoisture7DayLow;

    @Expose
    @SerializedName("soil_moisture_7_day_low_time")
    public String soilMoisture7DayLowTime;

    @Expose
    @SerializedName("soil_temp_7_current_f")
    public String soilTemp7CurrentF;

    @Expose
    @SerializedName("soil_temp_7_current_c")
    public String soilTemp7CurrentC;

    @Expose
    @SerializedName("soil_temp_7_day_high_f")
    public String soilTemp7DayHighF;

    @Expose
    @SerializedName("soil_temp_7_day_high_c")
    public String soilTemp7DayHighC;

    @Expose
    @SerializedName("soil_temp_7_day_low_f")
    public String soilTemp7DayLowF;

    @Expose
    @SerializedName("soil_temp_7_day_low_c")
    public String soilTemp7DayLowC;

    @Expose
    @SerializedName("soil_temp_7_day_low_time")
    public String soilTemp7DayLowTime;

    @Expose
    @SerializedName("soil_temp_7_day_high_time")
    public String soilTemp7DayHighTime;

    /**
     * Slot 8 block, the same thirteen keys with 8 in the name.
     */
    @Expose
    @SerializedName("soil_moisture_8_current")
    public String soilMoisture8Current;

    @Expose
    @SerializedName("soil_moisture_8_day_high")
    public String soilMoisture8DayHigh;

    @Expose
    @SerializedName("soil_moisture_8_day_high_time")
    public String soilMoisture8DayHighTime;

    @Expose
    @SerializedName("soil_moisture_8_day_low")
    public String soilMoisture8DayLow;

    @Expose
    @SerializedName("soil_moisture_8_day_low_time")
    public String soilMoisture8DayLowTime;

    @Expose
    @SerializedName("soil_temp_8_current_f")
    public String soilTemp8CurrentF;

    @Expose
    @SerializedName("soil_temp_8_current_c")
    public String soilTemp8CurrentC;

    @Expose
    @SerializedName("soil_temp_8_day_high_f")
    public String soilTemp8DayHighF;

    @Expose
    @SerializedName("soil_temp_8_day_high_c")
    public String soilTemp8DayHighC;

    @Expose
    @SerializedName("soil_temp_8_day_low_f")
    public String soilTemp8DayLowF;

    @Expose
    @SerializedName("soil_temp_8_day_low_c")
    public String soilTemp8DayLowC;

    @Expose
    @SerializedName("soil_temp_8_day_low_time")
    public String soilTemp8DayLowTime;

    @Expose
    @SerializedName("soil_temp_8_day_high_time")
    public String soilTemp8DayHighTime;

    /**
     * Slot 5 block, the same thirteen keys with 5 in the name.
     */
    @Expose
    @SerializedName("soil_moisture_5_current")
    public String soilMoisture5Current;

    @Expose
    @SerializedName("soil_moisture_5_day_high")
    public String soilMoisture5DayHigh;

    @Expose
    @SerializedName("soil_moisture_5_day_high_time")
    public String soilMoisture5DayHighTime;

    @Expose
    @SerializedName("soil_moisture_5_day_low")
    public String soilMoisture5DayLow;

    @Expose
    @SerializedName("soil_moisture_5_day_low_time")
    public String soilMoisture5DayLowTime;

    @Expose
    @SerializedName("soil_temp_5_current_f")
    public String soilTemp5CurrentF;

    @Expose
    @SerializedName("soil_temp_5_current_c")
    public String soilTemp5CurrentC;

    @Expose
    @SerializedName("soil_temp_5_day_high_f")
    public String soilTemp5DayHighF;

    @Expose
    @SerializedName("soil_temp_5_day_high_c")
    public String soilTemp5DayHighC;

    @Expose
    @SerializedName("soil_temp_5_day_low_f")
    public String soilTemp5DayLowF;

    @Expose
    @SerializedName("soil_temp_5_day_low_c")
    public String soilTemp5DayLowC;

    @Expose
    @SerializedName("soil_temp_5_day_low_time")
    public String soilTemp5DayLowTime;

    @Expose
    @SerializedName("soil_temp_5_day_high_time")
    public String soilTemp5DayHighTime;

    /**
     * Slot 6 block, the same thirteen keys with 6 in the name.
     */
    @Expose
    @SerializedName("soil_moisture_6_current")
    public String soilMoisture6Current;

    @Expose
    @SerializedName("soil_moisture_6_day_high")
    public String soilMoisture6DayHigh;

    @Expose
    @SerializedName("soil_moisture_6_day_high_time")
    public String soilMoisture6DayHighTime;

    @Expose
    @SerializedName("soil_moisture_6_day_low")
    public String soilMoisture6DayLow;

    @Expose
    @SerializedName("soil_moisture_6_day_low_time")
    public String soilMoisture6DayLowTime;

    @Expose
    @SerializedName("soil_temp_6_current_f")
    public String soilTemp6CurrentF;

    @Expose
    @SerializedName("soil_temp_6_current_c")
    public String soilTemp6CurrentC;

    @Expose
    @SerializedName("soil_temp_6_day_high_f")
    public String soilTemp6DayHighF;

    @Expose
    @SerializedName("soil_temp_6_day_high_c")
    public String soilTemp6DayHighC;

    @Expose
    @SerializedName("soil_temp_6_day_low_f")
    public String soilTemp6DayLowF;

    @Expose
    @SerializedName("soil_temp_6_day_low_c")
    public String soilTemp6DayLowC;

    @Expose
    @SerializedName("soil_temp_6_day_low_time")
    public String soilTemp6DayLowTime;

    @Expose
    @SerializedName("soil_temp_6_day_high_time")
    public String soilTemp6DayHighTime;

    /**
     * Slot 1 day-high moisture, separated from its current value above and from its time further
     * down.
     */
    @Expose
    @SerializedName("soil_moisture_1_day_high")
    public String soilMoisture1DayHigh;

    /**
     * Slot 9 block, the same thirteen keys with 9 in the name.
     */
    @Expose
    @SerializedName("soil_moisture_9_current")
    public String soilMoisture9Current;

    @Expose
    @SerializedName("soil_moisture_9_day_high")
    public String soilMoisture9DayHigh;

    @Expose
    @SerializedName("soil_moisture_9_day_high_time")
    public String soilMoisture9DayHighTime;

    @Expose
    @SerializedName("soil_moisture_9_day_low")
    public String soilMoisture9DayLow;

    @Expose
    @SerializedName("soil_moisture_9_day_low_time")
    public String soilMoisture9DayLowTime;

    @Expose
    @SerializedName("soil_temp_9_current_f")
    public String soilTemp9CurrentF;

    @Expose
    @SerializedName("soil_temp_9_current_c")
    public String soilTemp9CurrentC;

    @Expose
    @SerializedName("soil_temp_9_day_high_f")
    public String soilTemp9DayHighF;

    @Expose
    @SerializedName("soil_temp_9_day_high_c")
    public String soilTemp9DayHighC;

    @Expose
    @SerializedName("soil_temp_9_day_low_f")
    public String soilTemp9DayLowF;

    @Expose
    @SerializedName("soil_temp_9_day_low_c")
    public String soilTemp9DayLowC;

    @Expose
    @SerializedName("soil_temp_9_day_low_time")
    public String soilTemp9DayLowTime;

    @Expose
    @SerializedName("soil_temp_9_day_high_time")
    public String soilTemp9DayHighTime;

    /**
     * Slot 10 block. The two-digit number sits in the same position as the single digits, giving
     * soil_moisture_10_current.
     */
    @Expose
    @SerializedName("soil_moisture_10_current")
    public String soilMoisture10Current;

    @Expose
    @SerializedName("soil_moisture_10_day_high")
    public String soilMoisture10DayHigh;

    @Expose
    @SerializedName("soil_moisture_10_day_high_time")
    public String soilMoisture10DayHighTime;

    @Expose
    @SerializedName("soil_moisture_10_day_low")
    public String soilMoisture10DayLow;

    @Expose
    @SerializedName("soil_moisture_10_day_low_time")
    public String soilMoisture10DayLowTime;

    @Expose
    @SerializedName("soil_temp_10_current_f")
    public String soilTemp10CurrentF;

    @Expose
    @SerializedName("soil_temp_10_current_c")
    public String soilTemp10CurrentC;

    @Expose
    @SerializedName("soil_temp_10_day_high_f")
    public String soilTemp10DayHighF;

    @Expose
    @SerializedName("soil_temp_10_day_high_c")
    public String soilTemp10DayHighC;

    @Expose
    @SerializedName("soil_temp_10_day_low_f")
    public String soilTemp10DayLowF;

    @Expose
    @SerializedName("soil_temp_10_day_low_c")
    public String soilTemp10DayLowC;

    @Expose
    @SerializedName("soil_temp_10_day_low_time")
    public String soilTemp10DayLowTime;

    @Expose
    @SerializedName("soil_temp_10_day_high_time")
    public String soilTemp10DayHighTime;

    /**
     * Remainder of slot 1's moisture block: high time, low value and low time.
     */
    @Expose
    @SerializedName("soil_moisture_1_day_high_time")
    public String soilMoisture1DayHighTime;

    @Expose
    @SerializedName("soil_moisture_1_day_low")
    public String soilMoisture1DayLow;

    @Expose
    @SerializedName("soil_moisture_1_day_low_time")
    public String soilMoisture1DayLowTime;

    /**
     * Slot 1 temperatures in both units, plus the shared low and high times.
     */
    @Expose
    @SerializedName("soil_temp_1_current_f")
    public String soilTemp1CurrentF;

    @Expose
    @SerializedName("soil_temp_1_current_c")
    public String soilTemp1CurrentC;

    @Expose
    @SerializedName("soil_temp_1_day_high_f")
    public String soilTemp1DayHighF;

    @Expose
    @SerializedName("soil_temp_1_day_high_c")
    public String soilTemp1DayHighC;

    @Expose
    @SerializedName("soil_temp_1_day_low_f")
    public String soilTemp1DayLowF;

    @Expose
    @SerializedName("soil_temp_1_day_low_c")
    public String soilTemp1DayLowC;

    @Expose
    @SerializedName("soil_temp_1_day_low_time")
    public String soilTemp1DayLowTime;

    @Expose
    @SerializedName("soil_temp_1_day_high_time")
    public String soilTemp1DayHighTime;

    /**
     * Slot 2 block, the last full set of thirteen keys.
     */
    @Expose
    @SerializedName("soil_moisture_2_current")
    public String soilMoisture2Current;

    @Expose
    @SerializedName("soil_moisture_2_day_high")
    public String soilMoisture2DayHigh;

    @Expose
    @SerializedName("soil_moisture_2_day_high_time")
    public String soilMoisture2DayHighTime;

    @Expose
    @SerializedName("soil_moisture_2_day_low")
    public String soilMoisture2DayLow;

    @Expose
    @SerializedName("soil_moisture_2_day_low_time")
    public String soilMoisture2DayLowTime;

    @Expose
    @SerializedName("soil_temp_2_current_f")
    public String soilTemp2CurrentF;

    @Expose
    @SerializedName("soil_temp_2_current_c")
    public String soilTemp2CurrentC;

    @Expose
    @SerializedName("soil_temp_2_day_high_f")
    public String soilTemp2DayHighF;

    @Expose
    @SerializedName("soil_temp_2_day_high_c")
    public String soilTemp2DayHighC;

    @Expose
    @SerializedName("soil_temp_2_day_low_f")
    public String soilTemp2DayLowF;

    @Expose
    @SerializedName("soil_temp_2_day_low_c")
    public String soilTemp2DayLowC;

    @Expose
    @SerializedName("soil_temp_2_day_low_time")
    public String soilTemp2DayLowTime;

    @Expose
    @SerializedName("soil_temp_2_day_high_time")
    public String soilTemp2DayHighTime;
}
