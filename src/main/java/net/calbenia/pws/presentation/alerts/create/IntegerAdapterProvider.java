/*
 * Creates an IntegerAdapter on each get call from the Context that contextProvider returns at that
 * moment, then applies membersInjector to it before handing it out.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IntegerAdapterProvider implements Factory {
  private final MembersInjector<IntegerAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public IntegerAdapterProvider(
      MembersInjector<IntegerAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts do nothing unless assertions are enabled, so a null provider would otherwise
    // fail only when newIntegerAdapter calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<IntegerAdapter> create(
      MembersInjector<IntegerAdapter> membersInjector, Provider<Context> contextProvider) {
    return new IntegerAdapterProvider(membersInjector, contextProvider);
  }

  @Override
  public Object get() {
    return newIntegerAdapter();
  }

  public IntegerAdapter newIntegerAdapter() {
    return MembersInjectors.injectMembers(membersInjector, new IntegerAdapter(contextProvider.get()));
  }
}
