/*
 * Maps one alert field definition from the API, with every value kept as the JSON string.
 */
package net.calbenia.pws.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlertFieldResponse {

    @Expose
    @SerializedName(value = "id")
    public String alertFieldId;

    @Expose
    @SerializedName(value = "field_name")
    public String fieldName;

    @Expose
    @SerializedName(value = "display_name")
    public String displayName;

    @Expose
    @SerializedName(value = "units")
    public String units;

    @Expose
    @SerializedName(value = "system")
    public String system;

    @Expose
    @SerializedName(value = "alert_type")
    public String alertType;

    /**
     * A concrete subclass keeps the element type at runtime, so Gson can read a JSON array into it
     * without a TypeToken.
     */
    public static class AlertFieldResponseList extends ArrayList<AlertFieldResponse> {
    }
}
