/*
 * Produces EditAlertPresenter instances: get delegates to newPresenter, which builds a new
 * presenter with the no-argument constructor on every call and runs membersInjector on it before
 * returning it.
 */
package net.calbenia.pws.presentation.alerts.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creator for injected {@link EditAlertPresenter}
 */
public final class EditAlertPresenterProvider implements Factory {
  private final MembersInjector<EditAlertPresenter> membersInjector;

  public EditAlertPresenterProvider(MembersInjector<EditAlertPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<EditAlertPresenter> create(MembersInjector<EditAlertPresenter> membersInjector) {
    return new EditAlertPresenterProvider(membersInjector);
  }

  @Override
  public Object get() {
    return newPresenter();
  }

  public EditAlertPresenter newPresenter() {
    // MembersInjectors.injectMembers returns the instance it was given, so callers receive a
    // presenter that is already injected.
    return MembersInjectors.injectMembers(membersInjector, new EditAlertPresenter());
  }
}
