/*
 * Creates AlertFieldAdapter instances for Dagger: get builds a fresh adapter from the Context that
 * contextProvider returns at that moment, then runs membersInjector over it before returning it,
 * so each call yields a new, injected adapter.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlertFieldAdapterProvider implements Factory {
  private final MembersInjector<AlertFieldAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public AlertFieldAdapterProvider(
      MembersInjector<AlertFieldAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is noticed
    // only when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<AlertFieldAdapter> create(
      MembersInjector<AlertFieldAdapter> membersInjector, Provider<Context> contextProvider) {
    return new AlertFieldAdapterProvider(membersInjector, contextProvider);
  }

  @Override
  public Object get() {
    return newAlertFieldAdapter();
  }

  public AlertFieldAdapter newAlertFieldAdapter() {
    return MembersInjectors.injectMembers(membersInjector, new AlertFieldAdapter(contextProvider.get()));
  }
}
