/*
 * Rx error consumer that passes the throwable from a failed stream to the settings presenter's
 * handleError.
 */
package net.calbenia.pws.presentation.settings;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {

  private final SettingsPresenter presenter;

  private ErrorConsumer(final SettingsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(final SettingsPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  @Override
  public void accept(final Object value) {
    // As the error callback of the units save, this receives that save's failure.
    presenter.handleError((Throwable) value);
  }
}
