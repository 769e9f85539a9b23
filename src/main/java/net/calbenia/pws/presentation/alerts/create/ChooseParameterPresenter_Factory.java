/*
 * Supplies ChooseParameterPresenter instances to the injection graph. It builds each one with the
 * no-argument constructor and hands it to the stored members injector before returning it.
 */
package net.calbenia.pws.presentation.alerts.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new ChooseParameterPresenter with its members injected, with no caching.
 */
public final class ChooseParameterPresenter_Factory implements Factory<ChooseParameterPresenter> {
  private final MembersInjector<ChooseParameterPresenter> membersInjector;

  public ChooseParameterPresenter_Factory(MembersInjector<ChooseParameterPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChooseParameterPresenter get() {
    // MembersInjectors.injectMembers returns the instance after running the injector on it, so the
    // caller gets a presenter whose members are already filled in.
    return MembersInjectors.injectMembers(membersInjector, new ChooseParameterPresenter());
  }

  public static Factory<ChooseParameterPresenter> create(
      MembersInjector<ChooseParameterPresenter> membersInjector) {
    return new ChooseParameterPresenter_Factory(membersInjector);
  }
}
