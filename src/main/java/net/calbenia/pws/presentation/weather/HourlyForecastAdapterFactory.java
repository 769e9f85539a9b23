/*
 * Creates HourlyForecastAdapter instances for dependency injection. Each get() call builds a new
 * adapter from the Context that contextProvider supplies, then runs the members injector over it
 * so its injected fields are filled before it is returned. Both providers are fixed at
 * construction.
 */
package net.calbenia.pws.presentation.weather;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HourlyForecastAdapterFactory implements Factory<HourlyForecastAdapter> {
  private final MembersInjector<HourlyForecastAdapter> adapterProvider;

  private final Provider<Context> contextProvider;

  public HourlyForecastAdapterFactory(
      MembersInjector<HourlyForecastAdapter> adapterProvider, Provider<Context> contextProvider) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // provider is stored as given and is not used until get().
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HourlyForecastAdapter get() {
    // The constructor runs first with the context, and field injection follows. Members set by the
    // injector may therefore override anything the constructor assigned.
    return MembersInjectors.injectMembers(
        adapterProvider, new HourlyForecastAdapter(contextProvider.get()));
  }

  public static Factory<HourlyForecastAdapter> create(
      MembersInjector<HourlyForecastAdapter> adapterProvider, Provider<Context> contextProvider) {
    return new HourlyForecastAdapterFactory(adapterProvider, contextProvider);
  }
}
