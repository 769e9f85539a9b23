/*
 * Runs before each request. With no token the request goes out unsigned. An expired token is first
 * refreshed through TokenAuthenticator.refresh, which shares its lock and session store with the
 * 401 path.
 */
package net.calbenia.pws.data.network;

import java.io.IOException;

import net.calbenia.pws.data.entity.AuthToken;
import net.calbenia.pws.domain.UserStore;
import net.calbenia.pws.domain.entity.AppSettings;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the session's access token, refreshing it first once it has expired.
 */
public class TokenInterceptor implements Interceptor {

    static final String AUTHORIZATION = "Authorization";
    /**
     * The trailing space separates the scheme from the token. TokenAuthenticator builds its header
     * from the same two constants.
     */
    static final String BEARER = "Bearer ";

    private final UserStore session;
    private final LoginApi api;
    private final AppSettings deviceInfo;

    public TokenInterceptor(UserStore session, LoginApi api, AppSettings deviceInfo) {
        this.session = session;
        this.api = api;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AuthToken token = session.observeToken().blockingGet();
        if (token == null) {
            return chain.proceed(request);
        }
        // validUntil is compared with the clock in milliseconds, and equality counts as expired. A
        // failed refresh throws AuthException and fails the request.
        if (token.validUntil <= System.currentTimeMillis()) {
            token = TokenAuthenticator.refresh(api, session, deviceInfo, token);
        }
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, BEARER + token.accessToken).build());
    }
}
