/*
 * Injects a WeatherPresenter's account interactor and weather repository from the providers
 * captured at construction. create is a plain factory for the same constructor.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.WeatherInteractor;
import net.calbenia.pws.presentation.common.loading.PresenterInjector;

public final class WeatherPresenterMembersInjector implements dagger.MembersInjector<WeatherPresenter> {
  private final javax.inject.Provider<AccountInteractor> settingsProvider;

  private final javax.inject.Provider<WeatherInteractor> weatherRepositoryProvider;

  public WeatherPresenterMembersInjector(
      javax.inject.Provider<AccountInteractor> settingsProvider,
      javax.inject.Provider<WeatherInteractor> weatherRepositoryProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert weatherRepositoryProvider != null;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static dagger.MembersInjector<WeatherPresenter> create(
      javax.inject.Provider<AccountInteractor> settingsProvider,
      javax.inject.Provider<WeatherInteractor> weatherRepositoryProvider) {
    return new WeatherPresenterMembersInjector(settingsProvider, weatherRepositoryProvider);
  }

  @Override
  public void injectMembers(WeatherPresenter instance) {
    // A null presenter fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // settingsProvider is handed to PresenterInjector and is also queried with get() for the
    // settings field. These are two separate uses of the same provider.
    PresenterInjector.injectAccountInteractor(instance, settingsProvider);
    instance.settings = settingsProvider.get();
    instance.weatherRepository = weatherRepositoryProvider.get();
  }
}
