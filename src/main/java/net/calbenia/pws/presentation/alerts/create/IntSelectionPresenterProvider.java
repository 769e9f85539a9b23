/*
 * Builds a new IntSelectionPresenter on every get and runs membersInjector on it before returning
 * it, so no instance is shared between callers.
 */
package net.calbenia.pws.presentation.alerts.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IntSelectionPresenterProvider implements Factory {
  private final MembersInjector<IntSelectionPresenter> membersInjector;

  public IntSelectionPresenterProvider(MembersInjector<IntSelectionPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<IntSelectionPresenter> create(
      MembersInjector<IntSelectionPresenter> membersInjector) {
    return new IntSelectionPresenterProvider(membersInjector);
  }

  @Override
  public Object get() {
    return newPresenter();
  }

  public IntSelectionPresenter newPresenter() {
    // Injection finishes before the presenter is handed out, so callers never see an uninjected
    // instance.
    return MembersInjectors.injectMembers(membersInjector, new IntSelectionPresenter());
  }
}
