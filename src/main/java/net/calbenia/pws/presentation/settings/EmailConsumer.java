/*
 * Rx consumer that receives the loaded email and shows it on the settings view.
 */
package net.calbenia.pws.presentation.settings;

import io.reactivex.functions.Consumer;

final class EmailConsumer implements Consumer {

  private final SettingsView view;

  private EmailConsumer(final SettingsView view) {
    this.view = view;
  }

  public static Consumer create(final SettingsView view) {
    return new EmailConsumer(view);
  }

  @Override
  public void accept(final Object value) {
    // Because the Consumer type is raw, a value that is not a String fails here with a
    // ClassCastException.
    view.showUserEmail((String) value);
  }
}
