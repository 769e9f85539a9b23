package net.calbenia.pws.presentation.map;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.WeatherRepository2;
import net.calbenia.pws.presentation.common.mvp.ActivityComponent;

/**
 * Fills the three injectable members of a MapPresenter from the objects given at construction.
 */
public final class PresenterMembersInjector implements b.a_2<MapPresenter> {
    private final javax.a.a_2<AccountInteractor> repositoryProvider;
    private final javax.a.a_2<WeatherRepository2> stationUseCaseProvider;
    private final javax.a.a_2<SettingsInteractor> unitsUseCaseProvider;

    public PresenterMembersInjector(
            javax.a.a_2<AccountInteractor> repositoryProvider,
            javax.a.a_2<WeatherRepository2> stationUseCaseProvider,
            javax.a.a_2<SettingsInteractor> unitsUseCaseProvider) {
        // Assertions run only when enabled with -ea, so otherwise a null argument is stored and
        // fails later, during injection.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert stationUseCaseProvider != null;
        this.stationUseCaseProvider = stationUseCaseProvider;
        assert unitsUseCaseProvider != null;
        this.unitsUseCaseProvider = unitsUseCaseProvider;
    }

    public static b.a_2<MapPresenter> create(
            javax.a.a_2<AccountInteractor> repositoryProvider,
            javax.a.a_2<WeatherRepository2> stationUseCaseProvider,
            javax.a.a_2<SettingsInteractor> unitsUseCaseProvider) {
        return new PresenterMembersInjector(repositoryProvider, stationUseCaseProvider, unitsUseCaseProvider);
    }

    @Override
    public void a(MapPresenter instance) {
        // A null instance is rejected with a clear message before any member is touched.
        if (instance == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        } else {
            // The account member goes through ActivityComponent, which receives the stored object
            // itself rather than a value from it.
            ActivityComponent.injectAccountInteractor(instance, repositoryProvider);
            // a() is called on every injection, so each presenter gets what that call returns at
            // that moment.
            instance.stationUseCase = stationUseCaseProvider.a();
            instance.unitsUseCase = unitsUseCaseProvider.a();
        }
    }
}
