/*
 * Produces the plain OkHttpClient: it takes a builder from its provider and builds it unchanged
 * through NetworkModule.createOkHttpClient, so the client has only the timeouts and redirect
 * rules, with no authenticator or token interceptor.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    public ProvideOkHttpClientFactory(
            NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient();
    }

    public static Factory<OkHttpClient> create(
            NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new ProvideOkHttpClientFactory(module, builderProvider);
    }

    /**
     * Nothing here needs a LoginApi, which is what lets this client back the LoginApi that the
     * authenticated client depends on.
     */
    public OkHttpClient provideOkHttpClient() {
        return Preconditions.checkNotNull(
                module.createOkHttpClient(builderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
