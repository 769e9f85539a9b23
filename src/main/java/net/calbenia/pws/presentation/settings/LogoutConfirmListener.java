/*
 * Positive-button handler of the logout dialog. It routes the click into SettingsFragment, which
 * closes the dialog and asks the presenter to log out.
 */
package net.calbenia.pws.presentation.settings;

import android.content.DialogInterface;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {

  private final SettingsFragment fragment;

  private LogoutConfirmListener(final SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(final SettingsFragment fragment) {
    return new LogoutConfirmListener(fragment);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    SettingsFragment.confirmLogout(fragment, dialog, which);
  }
}
