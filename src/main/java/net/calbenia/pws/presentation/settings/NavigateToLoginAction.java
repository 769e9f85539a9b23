package net.calbenia.pws.presentation.settings;

import c.a.d.a_2;

/**
 * Runs on completion and switches the view to the login screen.
 */
final class NavigateToLoginAction implements a_2 {

  private final SettingsView view;

  private NavigateToLoginAction(final SettingsView view) {
    this.view = view;
  }

  public static a_2 create(final SettingsView view) {
    return new NavigateToLoginAction(view);
  }

  @Override
  public void a() {
    view.navigateToLogin();
  }
}
