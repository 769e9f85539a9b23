package net.calbenia.pws.presentation.alerts.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Provides injection of {@link CreateAlertPresenter}
 */

public final class CreateAlertPresenter_Factory implements Factory {
  /**
   * Every get() constructs a new CreateAlertPresenter and injects its members. This factory keeps
   * no instance.
   */
  private final MembersInjector<CreateAlertPresenter> membersInjector;

  public CreateAlertPresenter_Factory(MembersInjector<CreateAlertPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CreateAlertPresenter> create(MembersInjector<CreateAlertPresenter> membersInjector) {
    return new CreateAlertPresenter_Factory(membersInjector);
  }

  @Override
  public Object get() {
    return newPresenter();
  }

  public CreateAlertPresenter newPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new CreateAlertPresenter());
  }
}
