package net.calbenia.pws.presentation.settings;

import c.a.d.f;

/**
 * Shows each emitted email, with the value cast to String.
 */
final class EmailConsumer implements f {

  private final SettingsView view;

  private EmailConsumer(final SettingsView view) {
    this.view = view;
  }

  public static f create(final SettingsView view) {
    return new EmailConsumer(view);
  }

  @Override
  public void a(final Object value) {
    view.showUserEmail((String) value);
  }
}
