/*
 * Shared dialog button handler that only closes the dialog; the logout dialog uses it for its
 * cancel button.
 */
package net.calbenia.pws.presentation.settings;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

  /**
   * A single instance serves every dialog because the listener keeps no state.
   */
  private static final DismissDialogListener INSTANCE = new DismissDialogListener();

  private DismissDialogListener() {}

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }
}
