/*
 * login builds a password-grant form from the app settings' parameters plus the user's credentials
 * and posts it to the token endpoint. The reply becomes an AuthToken tagged with the PWS source.
 * Failures go through singleError, so subscribers see ApiException codes.
 */
package net.calbenia.pws.data.network;

import java.util.Map;

import io.reactivex.Single;

import net.calbenia.pws.data.entity.AuthToken;
import net.calbenia.pws.data.entity.response.ErrorResponse;
import net.calbenia.pws.domain.StationDataSource;
import net.calbenia.pws.domain.entity.AppSettings;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Logs the user in: the credentials are exchanged for the session's tokens.
 */
public class AuthRepository extends ApiErrorHandler implements StationDataSource {

    private final LoginApi api;
    private final AppSettings appSettings;

    public AuthRepository(LoginApi api, Converter<ResponseBody, ErrorResponse> converter, AppSettings appSettings) {
        super(converter);
        this.api = api;
        this.appSettings = appSettings;
    }

    @Override
    public Single<AuthToken> login(String login, String password) {
        // The settings' parameters go in first, so the grant fields put after them replace any
        // entry with the same key.
        Map<String, String> params = appSettings.toParams();
        params.put("grant_type", "password");
        params.put("username", login);
        params.put("password", password);
        return api.login(params)
                .map(response -> AuthToken.fromResponse(response, AuthToken.AuthSource.PWS))
                .onErrorResumeNext(this::singleError);
    }
}
