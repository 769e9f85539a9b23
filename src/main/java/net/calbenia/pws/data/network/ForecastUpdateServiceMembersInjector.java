package net.calbenia.pws.data.network;

import dagger.MembersInjector;
import javax.inject.Provider;

import net.calbenia.pws.domain.WeatherRepository2;

/**
 * Gives ForecastUpdateService the repository that its job refreshes.
 */
public final class ForecastUpdateServiceMembersInjector implements MembersInjector<ForecastUpdateService> {
  private final Provider<WeatherRepository2> weatherRepositoryProvider;

  public ForecastUpdateServiceMembersInjector(Provider<WeatherRepository2> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static MembersInjector<ForecastUpdateService> create(
      Provider<WeatherRepository2> weatherRepositoryProvider) {
    return new ForecastUpdateServiceMembersInjector(weatherRepositoryProvider);
  }

  @Override
  public void injectMembers(ForecastUpdateService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weatherRepository = weatherRepositoryProvider.get();
  }
}
