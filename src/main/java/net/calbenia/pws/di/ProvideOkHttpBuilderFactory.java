/*
 * Hands out OkHttpClient builders from NetworkModule.createOkHttpBuilder, each with the module's
 * timeouts and redirect settings.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final NetworkModule module;

    public ProvideOkHttpBuilderFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpBuilder();
    }

    public static Factory<OkHttpClient.Builder> create(NetworkModule module) {
        return new ProvideOkHttpBuilderFactory(module);
    }

    /**
     * Each call yields a new builder. This matters because setting up the authenticated client
     * changes the builder it receives.
     */
    public OkHttpClient.Builder provideOkHttpBuilder() {
        return Preconditions.checkNotNull(
                module.createOkHttpBuilder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
