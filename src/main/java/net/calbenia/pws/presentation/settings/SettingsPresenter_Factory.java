/*
 * Dagger factory for SettingsPresenter: every get builds a new presenter with the no-argument
 * constructor and runs the members injector on it to fill its interactor fields.
 */
package net.calbenia.pws.presentation.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> membersInjector;

  public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> membersInjector) {
    // As elsewhere, this null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingsPresenter get() {
    return createPresenter();
  }

  public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> membersInjector) {
    return new SettingsPresenter_Factory(membersInjector);
  }

  public SettingsPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new SettingsPresenter());
  }
}
