/*
 * Sets ForecastUpdateService's package-private weatherRepository field from a provider each time
 * injectMembers runs.
 */
package net.calbenia.pws.data.network;

import dagger.MembersInjector;
import javax.inject.Provider;

import net.calbenia.pws.domain.WeatherInteractor;

/**
 * Gives ForecastUpdateService the repository that its job refreshes.
 */
public final class ForecastUpdateServiceMembersInjector implements MembersInjector<ForecastUpdateService> {
  private final Provider<WeatherInteractor> weatherRepositoryProvider;

  public ForecastUpdateServiceMembersInjector(Provider<WeatherInteractor> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static MembersInjector<ForecastUpdateService> create(
      Provider<WeatherInteractor> weatherRepositoryProvider) {
    return new ForecastUpdateServiceMembersInjector(weatherRepositoryProvider);
  }

  @Override
  public void injectMembers(ForecastUpdateService instance) {
    // A null instance fails at once with NullPointerException rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether services share one WeatherInteractor depends
    // on how the provider is bound.
    instance.weatherRepository = weatherRepositoryProvider.get();
  }
}
