/*
 * Creates the OkHttp Authenticator by fetching a LoginApi, the user store and device info from its
 * providers and passing them to NetworkModule.createAuthenticator. Each get() repeats this, so
 * every call yields a new authenticator unless the graph caches it.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.network.LoginApi;
import net.calbenia.pws.domain.UserStore;
import net.calbenia.pws.domain.entity.AppSettings;

import okhttp3.Authenticator;

public final class ProvideAuthenticatorFactory implements Factory<Authenticator> {
    private final NetworkModule module;

    private final Provider<LoginApi> apiProvider;

    private final Provider<UserStore> sessionProvider;

    private final Provider<AppSettings> deviceInfoProvider;

    public ProvideAuthenticatorFactory(
            NetworkModule module,
            Provider<LoginApi> apiProvider,
            Provider<UserStore> sessionProvider,
            Provider<AppSettings> deviceInfoProvider) {
        // Checked only when assertions are enabled; otherwise a null provider surfaces at get().
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public Authenticator get() {
        return provideAuthenticator();
    }

    public static Factory<Authenticator> create(
            NetworkModule module,
            Provider<LoginApi> apiProvider,
            Provider<UserStore> sessionProvider,
            Provider<AppSettings> deviceInfoProvider) {
        return new ProvideAuthenticatorFactory(module, apiProvider, sessionProvider, deviceInfoProvider);
    }

    /**
     * A null module result becomes a NullPointerException with the standard message, rather than
     * OkHttp receiving a null authenticator.
     */
    public Authenticator provideAuthenticator() {
        return Preconditions.checkNotNull(
                module.createAuthenticator(apiProvider.get(), sessionProvider.get(), deviceInfoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
