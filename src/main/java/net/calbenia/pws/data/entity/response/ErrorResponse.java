/*
 * Holds the error_description text read from an error response body.
 */
package net.calbenia.pws.data.entity.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName(value = "error_description")
    public String errorDescription;
}
