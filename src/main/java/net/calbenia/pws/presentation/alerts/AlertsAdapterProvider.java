/*
 * Dagger factory that builds a new AlertsAdapter on every get call, using a Context taken from the
 * context provider. It then runs the members injector on that adapter before returning it, and
 * keeps no instance between calls.
 */
package net.calbenia.pws.presentation.alerts;

import android.content.Context;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlertsAdapterProvider implements Factory<AlertsAdapter> {
  private final MembersInjector<AlertsAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public AlertsAdapterProvider(MembersInjector<AlertsAdapter> membersInjector, Provider<Context> contextProvider) {  
    // These are Java asserts, so they check only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertsAdapter get() {  
    // The constructor runs before member injection, so injected fields are not yet set while the
    // adapter's constructor executes.
    return MembersInjectors.injectMembers(membersInjector, new AlertsAdapter(contextProvider.get()));
  }

  public static Factory<AlertsAdapter> create(MembersInjector<AlertsAdapter> membersInjector, Provider<Context> contextProvider) {
      return new AlertsAdapterProvider(membersInjector, contextProvider);
  }
}
