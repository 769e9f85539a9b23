package net.calbenia.pws.presentation.weather;

import net.calbenia.pws.presentation.common.BaseMvpFragment_MembersInjector;

public final class WeatherFragmentMembersInjector implements b.a_2<WeatherFragment> {
  private final javax.a.a_2<WeatherPresenter> presenterProvider;

  private final javax.a.a_2<HourlyForecastAdapter> forecastAdapterProvider;

  public WeatherFragmentMembersInjector(
      javax.a.a_2<WeatherPresenter> presenterProvider,
      javax.a.a_2<HourlyForecastAdapter> forecastAdapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert forecastAdapterProvider != null;
    this.forecastAdapterProvider = forecastAdapterProvider;
  }

  public static b.a_2<WeatherFragment> create(
      javax.a.a_2<WeatherPresenter> presenterProvider,
      javax.a.a_2<HourlyForecastAdapter> forecastAdapterProvider) {
    return new WeatherFragmentMembersInjector(presenterProvider, forecastAdapterProvider);
  }

  @Override
  public void a(WeatherFragment instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the presenter provider itself, not a presenter. The adapter is
    // read once here on each injection.
    BaseMvpFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    instance.hourlyAdapter = forecastAdapterProvider.a();
  }
}
