/*
 * Injects a WeatherFragment's presenter and hourly adapter from the two providers captured at
 * construction. create is a plain factory for the same constructor.
 */
package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.presentation.common.FragmentInjector;

public final class WeatherFragmentMembersInjector implements dagger.MembersInjector<WeatherFragment> {
  private final javax.inject.Provider<WeatherPresenter> presenterProvider;

  private final javax.inject.Provider<HourlyForecastAdapter> forecastAdapterProvider;

  public WeatherFragmentMembersInjector(
      javax.inject.Provider<WeatherPresenter> presenterProvider,
      javax.inject.Provider<HourlyForecastAdapter> forecastAdapterProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert forecastAdapterProvider != null;
    this.forecastAdapterProvider = forecastAdapterProvider;
  }

  public static dagger.MembersInjector<WeatherFragment> create(
      javax.inject.Provider<WeatherPresenter> presenterProvider,
      javax.inject.Provider<HourlyForecastAdapter> forecastAdapterProvider) {
    return new WeatherFragmentMembersInjector(presenterProvider, forecastAdapterProvider);
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    // A null fragment fails at once, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through FragmentInjector, which receives the provider itself. The adapter
    // comes from a separate get() call at each injection.
    FragmentInjector.injectPresenter(instance, presenterProvider);
    instance.hourlyAdapter = forecastAdapterProvider.get();
  }
}
