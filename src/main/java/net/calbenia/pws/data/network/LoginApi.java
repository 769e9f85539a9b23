package net.calbenia.pws.data.network;

import java.util.Map;

import io.reactivex.Single;

import net.calbenia.pws.data.entity.response.TokenResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's token endpoint: log in with the user's credentials, or swap a refresh token.
 */
public interface LoginApi {

    @FormUrlEncoded
    @POST("oauth/token")
    Single<TokenResponse> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenResponse> refresh(@FieldMap Map<String, String> params);
}
