package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.data.SharedPrefsStore;
import net.calbenia.pws.domain.SettingsRepository;

/**
 * Each get() returns whatever the store provider yields, typed as SettingsRepository. No new
 * object is created here.
 */
public final class ProvideRepositoryFactory implements Factory<SettingsRepository> {
    private final SettingsModule module;

    private final Provider<SharedPrefsStore> storeProvider;

    public ProvideRepositoryFactory(SettingsModule module, Provider<SharedPrefsStore> storeProvider) {
        assert module != null;
        this.module = module;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    @Override
    public SettingsRepository get() {
        return provideRepository();
    }

    public static Factory<SettingsRepository> create(SettingsModule module, Provider<SharedPrefsStore> storeProvider) {
        return new ProvideRepositoryFactory(module, storeProvider);
    }

    /**
     * A null store from the module is rejected with a NullPointerException instead of being
     * injected.
     */
    public SettingsRepository provideRepository() {
        return Preconditions.checkNotNull(
                module.provideSettingsRepository(storeProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
