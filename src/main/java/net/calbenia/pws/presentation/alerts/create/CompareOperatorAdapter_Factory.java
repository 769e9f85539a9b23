/*
 * Builds a CompareOperatorAdapter for the injection graph on demand. The constructor and create()
 * only capture the members injector and the Context provider. The adapter is constructed around a
 * Context and only then handed to the injector.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates a new CompareOperatorAdapter on each get(), with a freshly requested Context, then
 * injects members into it.
 */
public final class CompareOperatorAdapter_Factory implements Factory<CompareOperatorAdapter> {
  private final MembersInjector<CompareOperatorAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CompareOperatorAdapter_Factory(
      MembersInjector<CompareOperatorAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider is stored and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompareOperatorAdapter get() {
    // The Context must be fetched first because the adapter's constructor takes it. If
    // contextProvider throws, no adapter is created and the members injector is not run. Whether
    // successive adapters share one Context depends on contextProvider.
    return MembersInjectors.injectMembers(membersInjector, new CompareOperatorAdapter(contextProvider.get()));
  }

  public static Factory<CompareOperatorAdapter> create(
      MembersInjector<CompareOperatorAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CompareOperatorAdapter_Factory(membersInjector, contextProvider);
  }
}
