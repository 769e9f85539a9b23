package net.calbenia.pws.presentation.settings;

import c.a.d.f;

/**
 * Sends save errors to handleError; the value must be a Throwable or the cast fails.
 */
final class ErrorConsumer implements f {

  private final SettingsPresenter presenter;

  private ErrorConsumer(final SettingsPresenter presenter) {
    this.presenter = presenter;
  }

  public static f create(final SettingsPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  @Override
  public void a(final Object value) {
    presenter.handleError((Throwable) value);
  }
}
