/*
 * Holds an access and refresh token pair, where it came from, and an absolute expiry time in epoch
 * milliseconds. fromResponse builds it from a token response, and toRefreshParams produces the
 * form fields that request a new token with the stored refresh token.
 */
package net.calbenia.pws.data.entity;

import com.google.gson.annotations.SerializedName;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import net.calbenia.pws.data.entity.response.TokenResponse;

public class AuthToken {

    public String accessToken;

    public String refreshToken;

    public AuthSource source;

    public long validUntil;

    public static AuthToken fromResponse(TokenResponse response, AuthSource source) {
        AuthToken authToken = new AuthToken();
        authToken.accessToken = response.accessToken;
        authToken.refreshToken = response.refreshToken;
        authToken.source = source;
        // expiresIn counts seconds from now; e.g. 3600 gives the current time plus 3,600,000 ms,
        // and the long literal keeps the product in long arithmetic.
        authToken.validUntil = System.currentTimeMillis() + response.expiresIn * 1000L;
        Timber.d("Token expiration time : " + response.expiresIn);
        return authToken;
    }

    public Map<String, String> toRefreshParams() {
        // The two keys follow the OAuth 2.0 refresh-token grant.
        Map<String, String> params = new HashMap<>(3);
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", refreshToken);
        return params;
    }

    @Override
    public String toString() {
        return "AuthToken{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", source=" + source +
                ", validUntil=" + validUntil +
                '}';
    }

    /**
     * The JSON values "pws" and "wxa" map to these constants through Gson's SerializedName.
     */
    public enum AuthSource {
        @SerializedName(value = "pws") PWS,
        @SerializedName(value = "wxa") WXA;
    }
}
