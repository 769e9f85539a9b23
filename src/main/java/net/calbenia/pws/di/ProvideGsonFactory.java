/*
 * Provides the Gson configured by NetworkModule.createGson; it has no dependencies, so each get()
 * builds a fresh Gson and rejects a null result with a NullPointerException.
 */
package net.calbenia.pws.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public ProvideGsonFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson();
    }

    public static Factory<Gson> create(NetworkModule module) {
        return new ProvideGsonFactory(module);
    }

    public Gson provideGson() {
        return Preconditions.checkNotNull(
                module.createGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
