/*
 * Fills a MapPresenter's dependencies from three providers. The account interactor goes through
 * PresenterInjector, while the weather and settings interactors are written straight into the
 * presenter's package-visible fields. Each presenter passed to injectMembers gets freshly
 * requested values.
 */
package net.calbenia.pws.presentation.map;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

public final class PresenterMembersInjector implements dagger.MembersInjector<MapPresenter> {
    /**
     * Kept unresolved; it is passed whole to PresenterInjector.
     */
    private final javax.inject.Provider<AccountInteractor> repositoryProvider;
    /**
     * Resolved into MapPresenter.stationUseCase on each injection.
     */
    private final javax.inject.Provider<WeatherInteractor> stationUseCaseProvider;
    /**
     * Resolved into MapPresenter.unitsUseCase on each injection.
     */
    private final javax.inject.Provider<SettingsInteractor> unitsUseCaseProvider;

    public PresenterMembersInjector(
            javax.inject.Provider<AccountInteractor> repositoryProvider,
            javax.inject.Provider<WeatherInteractor> stationUseCaseProvider,
            javax.inject.Provider<SettingsInteractor> unitsUseCaseProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // as is.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert stationUseCaseProvider != null;
        this.stationUseCaseProvider = stationUseCaseProvider;
        assert unitsUseCaseProvider != null;
        this.unitsUseCaseProvider = unitsUseCaseProvider;
    }

    public static dagger.MembersInjector<MapPresenter> create(
            javax.inject.Provider<AccountInteractor> repositoryProvider,
            javax.inject.Provider<WeatherInteractor> stationUseCaseProvider,
            javax.inject.Provider<SettingsInteractor> unitsUseCaseProvider) {
        return new PresenterMembersInjector(repositoryProvider, stationUseCaseProvider, unitsUseCaseProvider);
    }

    @Override
    public void injectMembers(MapPresenter instance) {
        // A null presenter is rejected before any provider is touched, so no get() call happens
        // for it.
        if (instance == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        } else {
            // The account member goes through PresenterInjector, which receives the stored object
            // itself rather than a value from it.
            PresenterInjector.injectAccountInteractor(instance, repositoryProvider);
            // get() is called on every injection, so each presenter gets what that call returns at
            // that moment.
            instance.stationUseCase = stationUseCaseProvider.get();
            instance.unitsUseCase = unitsUseCaseProvider.get();
        }
    }
}
