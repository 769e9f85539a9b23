package net.calbenia.pws.presentation.alerts.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Provides injection of {@link ChooseConditionPresenter}
 */

public final class ChooseConditionPresenter_Factory implements Factory {
  /**
   * Every get() constructs a new ChooseConditionPresenter and injects its members. This factory
   * keeps no instance.
   */
  private final MembersInjector<ChooseConditionPresenter> membersInjector;

  public ChooseConditionPresenter_Factory(MembersInjector<ChooseConditionPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ChooseConditionPresenter> create(MembersInjector<ChooseConditionPresenter> membersInjector) {
    return new ChooseConditionPresenter_Factory(membersInjector);
  }

  @Override
  public Object get() {
    return newPresenter();
  }

  public ChooseConditionPresenter newPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new ChooseConditionPresenter());
  }
}
