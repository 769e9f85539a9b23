/*
 * Fills a WeatherSummaryPresenter's package-private fields from two providers, in the form Dagger
 * expects of a MembersInjector. It first runs PresenterInjector's account-interactor injection,
 * then sets settings and weatherRepository, each from its own get() call.
 */
package net.calbenia.pws.presentation.weather.summary;

import dagger.MembersInjector;
import javax.inject.Provider;
import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

public final class WeatherSummaryPresenterInjector implements MembersInjector<WeatherSummaryPresenter> {
    private final Provider<AccountInteractor> settingsProvider;
    private final Provider<WeatherInteractor> weatherRepositoryProvider;

    public WeatherSummaryPresenterInjector(Provider<AccountInteractor> settingsProvider, Provider<WeatherInteractor> weatherRepositoryProvider) {
        // These asserts run only when assertions are enabled with -ea, so in normal runs a null
        // provider is not rejected here.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert weatherRepositoryProvider != null;
        this.weatherRepositoryProvider = weatherRepositoryProvider;
    }

    public static MembersInjector<WeatherSummaryPresenter> create(Provider<AccountInteractor> settingsProvider, Provider<WeatherInteractor> weatherRepositoryProvider) {
        return new WeatherSummaryPresenterInjector(settingsProvider, weatherRepositoryProvider);
    }

    @Override public void injectMembers(WeatherSummaryPresenter instance) {
        // A null instance is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            PresenterInjector.injectAccountInteractor(instance, settingsProvider);
            instance.settings = settingsProvider.get();
            instance.weatherRepository = weatherRepositoryProvider.get();
        }
    }
}
