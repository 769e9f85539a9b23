/*
 * Produces the authenticated OkHttpClient by taking a builder, an authenticator, the user store, a
 * LoginApi and device info from five providers and handing them to
 * NetworkModule.createAuthenticatedOkHttpClient. get() and the named provide method take the same
 * path, and create is the static entry that wires the providers in. A null from the module becomes
 * a NullPointerException with the standard message. No result is kept, so each get() yields a
 * separate client.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import net.calbenia.pws.data.network.LoginApi;
import net.calbenia.pws.domain.UserStore;
import net.calbenia.pws.domain.entity.AppSettings;

public final class ProvideAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    private final Provider<Authenticator> authenticatorProvider;

    private final Provider<UserStore> sessionProvider;

    private final Provider<LoginApi> apiProvider;

    private final Provider<AppSettings> deviceInfoProvider;

    public ProvideAuthenticatedOkHttpClientFactory(NetworkModule module,
                                                   Provider<OkHttpClient.Builder> builderProvider,
                                                   Provider<Authenticator> authenticatorProvider,
                                                   Provider<UserStore> sessionProvider,
                                                   Provider<LoginApi> apiProvider,
                                                   Provider<AppSettings> deviceInfoProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider goes
        // unnoticed until get() dereferences it.
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
        assert authenticatorProvider != null;
        this.authenticatorProvider = authenticatorProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideAuthenticatedOkHttpClient();
    }

    public static Factory<OkHttpClient> create(NetworkModule module,
                                               Provider<OkHttpClient.Builder> builderProvider,
                                               Provider<Authenticator> authenticatorProvider,
                                               Provider<UserStore> sessionProvider,
                                               Provider<LoginApi> apiProvider,
                                               Provider<AppSettings> deviceInfoProvider) {
        return new ProvideAuthenticatedOkHttpClientFactory(module,
                builderProvider,
                authenticatorProvider,
                sessionProvider,
                apiProvider,
                deviceInfoProvider);
    }

    /**
     * Every provider is queried on each call. The builder provider in particular should return a
     * fresh builder, because the module adds the authenticator and interceptor to the builder it
     * receives. The LoginApi provider must give an API built on a client without these additions,
     * or this call would depend on itself.
     */
    public OkHttpClient provideAuthenticatedOkHttpClient() {
        return Preconditions.checkNotNull(
                module.createAuthenticatedOkHttpClient(builderProvider.get(),
                        authenticatorProvider.get(),
                        sessionProvider.get(),
                        apiProvider.get(),
                        deviceInfoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
