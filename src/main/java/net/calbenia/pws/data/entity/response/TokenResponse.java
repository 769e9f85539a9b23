/*
 * Holds a token reply parsed by Gson: the access and refresh token strings, and expiresIn as a
 * nullable Long.
 */
package net.calbenia.pws.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @Expose
    @SerializedName("access_token")
    public String accessToken;
    @Expose
    @SerializedName("refresh_token")
    public String refreshToken;
    @Expose
    @SerializedName("expires_in")
    public Long expiresIn;
}
