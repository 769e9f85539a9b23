/*
 * Builds SoilAdapter instances for injection: get creates a new adapter from the provided Context
 * and then runs the members injector on it, so each call yields a separate, injected adapter.
 * create is the static entry point that pairs both providers.
 */
package net.calbenia.pws.presentation.soil;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SoilAdapter}.
 */
public final class SoilAdapter_Factory implements Factory {

  private final MembersInjector<SoilAdapter> adapterProvider;

  private final Provider<Context> contextProvider;

  public SoilAdapter_Factory(
      MembersInjector<SoilAdapter> adapterProvider,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<SoilAdapter> create(
      MembersInjector<SoilAdapter> adapterProvider,
      Provider<Context> contextProvider) {
    return new SoilAdapter_Factory(adapterProvider, contextProvider);
  }

  @Override
  public Object get() {
    return newAdapter();
  }

  public SoilAdapter newAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new SoilAdapter(contextProvider.get()));
  }
}
