/*
 * Builds a SettingsInteractor through SettingsModule.provideSettingsInteractor from the
 * SettingsRepository its provider returns. Through SettingsModule, that repository is the
 * SharedPrefsStore itself, so the interactor works directly on the default preferences.
 */
package net.calbenia.pws.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.SettingsRepository;

public final class ProvideInteractorFactory implements Factory<SettingsInteractor> {
    private final SettingsModule module;

    private final Provider<SettingsRepository> repositoryProvider;

    public ProvideInteractorFactory(SettingsModule module, Provider<SettingsRepository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SettingsInteractor get() {
        return provideInteractor();
    }

    public static Factory<SettingsInteractor> create(SettingsModule module, Provider<SettingsRepository> repositoryProvider) {
        return new ProvideInteractorFactory(module, repositoryProvider);
    }

    /**
     * A new interactor is made on every call; a null one is refused with a NullPointerException
     * carrying the standard message.
     */
    public SettingsInteractor provideInteractor() {
        return Preconditions.checkNotNull(
                module.provideSettingsInteractor(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
