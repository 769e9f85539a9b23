package net.calbenia.pws.presentation.station;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.presentation.common.mvp.ActivityComponent;

/**
 * Sets the presenter's station repository. The AccountInteractor provider only goes to
 * ActivityComponent.inject.
 */
public final class ChoseStationPresenterMembersInjector implements b.a_2<ChoseStationPresenter> {

    private final javax.a.a_2<AccountInteractor> repositoryProvider;
    private final javax.a.a_2<WeatherRepository2> stationRepositoryProvider;

    public ChoseStationPresenterMembersInjector(
            final javax.a.a_2<AccountInteractor> repositoryProvider,
            final javax.a.a_2<WeatherRepository2> stationRepositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert stationRepositoryProvider != null;
        this.stationRepositoryProvider = stationRepositoryProvider;
    }

    public static b.a_2<ChoseStationPresenter> create(
            final javax.a.a_2<AccountInteractor> repositoryProvider,
            final javax.a.a_2<WeatherRepository2> stationRepositoryProvider) {
        return new ChoseStationPresenterMembersInjector(repositoryProvider, stationRepositoryProvider);
    }

    @Override
    public void a(final ChoseStationPresenter instance) {
        // A null target is rejected before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ActivityComponent.inject(instance, repositoryProvider);
            // Every load, click and refresh reads stationRepository, so it must be set before any
            // presenter call.
            instance.stationRepository = stationRepositoryProvider.a();
        }
    }
}
