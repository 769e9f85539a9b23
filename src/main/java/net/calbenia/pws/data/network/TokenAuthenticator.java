/*
 * OkHttp calls authenticate after a 401 reply. It reads the session's token, refreshes it through
 * the static refresh, and returns the original request with a new Authorization header, which
 * OkHttp then sends again. TokenInterceptor calls the same refresh for tokens that have already
 * expired before a request.
 */
package net.calbenia.pws.data.network;

import java.io.IOException;
import java.util.Map;

import net.calbenia.pws.data.entity.AuthToken;
import net.calbenia.pws.data.entity.response.TokenResponse;
import net.calbenia.pws.domain.UserStore;
import net.calbenia.pws.domain.entity.AppSettings;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * On a 401 the session's token is refreshed once and the request sent again with the new one.
 * A refused refresh fails the call with AuthException.
 */
public class TokenAuthenticator implements Authenticator {

    private final LoginApi api;
    private final UserStore session;
    private final AppSettings deviceInfo;

    public TokenAuthenticator(LoginApi api, UserStore session, AppSettings deviceInfo) {
        this.api = api;
        this.session = session;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        AuthToken token = session.observeToken().blockingGet();
        // A non-null priorResponse means this 401 answers a request that was already retried, so
        // no second refresh is tried. With no token there is nothing to refresh. AuthException is
        // an IOException, so it fails the call.
        if (token == null || response.priorResponse() != null) {
            throw new AuthException();
        }
        token = refresh(api, session, deviceInfo, token);
        return response.request().newBuilder()
                .header(TokenInterceptor.AUTHORIZATION, TokenInterceptor.BEARER + token.accessToken)
                .build();
    }

    /**
     * Swaps the given token for a new one, unless another call has already done so.
     */
    static synchronized AuthToken refresh(LoginApi api, UserStore session, AppSettings deviceInfo, AuthToken token)
            throws IOException {
        // The method is synchronized on the class, so callers from here and from TokenInterceptor
        // refresh one at a time, and the token is reread inside the lock.
        AuthToken current = session.observeToken().blockingGet();
        if (current == null) {
            throw new AuthException();
        }
        // A stored access token that differs from the caller's means another thread already
        // refreshed it, so that token is returned without a second network call.
        if (!current.accessToken.equals(token.accessToken)) {
            return current;
        }
        Map<String, String> params = deviceInfo.toParams();
        params.putAll(current.toRefreshParams());
        // execute runs synchronously on the calling thread.
        retrofit2.Response<TokenResponse> response = api.refresh(params).execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new AuthException();
        }
        // The new token keeps the old token's source and is saved before returning, so later reads
        // of the session see it.
        AuthToken refreshed = AuthToken.fromResponse(response.body(), current.source);
        session.saveToken(refreshed);
        return refreshed;
    }
}
