/*
 * Dagger members injector for ChoseStationPresenter. It first runs the shared presenter injection,
 * then sets the station repository. A null presenter throws NullPointerException.
 */
package net.calbenia.pws.presentation.station;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

/**
 * Sets the presenter's station repository. The AccountInteractor provider only goes to
 * PresenterInjector.injectAccountInteractor.
 */
public final class ChoseStationPresenterMembersInjector implements dagger.MembersInjector<ChoseStationPresenter> {

    /**
     * Used only for the base-presenter injection.
     */
    private final javax.inject.Provider<AccountInteractor> repositoryProvider;
    /**
     * Gives the station repository that the presenter and its stream helpers read.
     */
    private final javax.inject.Provider<WeatherInteractor> stationRepositoryProvider;

    public ChoseStationPresenterMembersInjector(
            final javax.inject.Provider<AccountInteractor> repositoryProvider,
            final javax.inject.Provider<WeatherInteractor> stationRepositoryProvider) {
        // These null checks run only when assertions are enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert stationRepositoryProvider != null;
        this.stationRepositoryProvider = stationRepositoryProvider;
    }

    public static dagger.MembersInjector<ChoseStationPresenter> create(
            final javax.inject.Provider<AccountInteractor> repositoryProvider,
            final javax.inject.Provider<WeatherInteractor> stationRepositoryProvider) {
        return new ChoseStationPresenterMembersInjector(repositoryProvider, stationRepositoryProvider);
    }

    @Override
    public void injectMembers(final ChoseStationPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The shared injection runs before the station repository is set. Both are complete
            // before the factory returns the presenter.
            PresenterInjector.injectAccountInteractor(instance, repositoryProvider);
            instance.stationRepository = stationRepositoryProvider.get();
        }
    }
}
