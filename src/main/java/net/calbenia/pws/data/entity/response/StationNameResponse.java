/*
 * Decodes a JSON object's name key into a single String field.
 */
package net.calbenia.pws.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StationNameResponse {
    @SerializedName("name")
    @Expose
    public String name;
}
