/*
 * Creates the SharedPrefsStore by passing a Context and the shared Gson to
 * NetworkModule.createSharedPrefsStore, which opens the app's default preferences. The same store
 * also serves as the SettingsRepository through SettingsModule, so whatever this factory returns
 * is what the settings classes read and write.
 */
package net.calbenia.pws.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.SharedPrefsStore;

public final class ProvidePreferenceStoreFactory implements Factory<SharedPrefsStore> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public ProvidePreferenceStoreFactory(NetworkModule module,
                                         Provider<Context> contextProvider,
                                         Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SharedPrefsStore get() {
        return providePreferenceStore();
    }

    public static Factory<SharedPrefsStore> create(NetworkModule module,
                                                   Provider<Context> contextProvider,
                                                   Provider<Gson> gsonProvider) {
        return new ProvidePreferenceStoreFactory(module, contextProvider, gsonProvider);
    }

    /**
     * Each call wraps the default preferences in a new store object, though the preferences file
     * behind it is the same each time. A null store is refused with a NullPointerException.
     */
    public SharedPrefsStore providePreferenceStore() {
        return Preconditions.checkNotNull(
                module.createSharedPrefsStore(contextProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
