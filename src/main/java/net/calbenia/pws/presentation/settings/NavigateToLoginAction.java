/*
 * Completion action for logout that sends the settings view to the login screen once the logout
 * finishes.
 */
package net.calbenia.pws.presentation.settings;

import io.reactivex.functions.Action;

final class NavigateToLoginAction implements Action {

  private final SettingsView view;

  private NavigateToLoginAction(final SettingsView view) {
    this.view = view;
  }

  public static Action create(final SettingsView view) {
    return new NavigateToLoginAction(view);
  }

  @Override
  public void run() {
    view.navigateToLogin();
  }
}
