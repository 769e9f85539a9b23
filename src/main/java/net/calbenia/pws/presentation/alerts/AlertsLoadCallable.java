package net.calbenia.pws.presentation.alerts;

import java.util.concurrent.Callable;

/**
 * Each call() returns whatever requestUpdatedInfo yields for the presenter, and any exception it throws
 * propagates.
 */
final class AlertsLoadCallable implements Callable {
  private final AlertsListPresenter presenter;

  private AlertsLoadCallable(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Callable create(AlertsListPresenter presenter) {
    return new AlertsLoadCallable(presenter);
  }

  @Override
  public Object call() throws Exception {
    return presenter.requestUpdatedInfo();
  }
}
