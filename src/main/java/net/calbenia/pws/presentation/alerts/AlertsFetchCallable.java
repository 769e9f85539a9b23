package net.calbenia.pws.presentation.alerts;

import java.util.concurrent.Callable;

/**
 * Runs access$1200 on the presenter per call(), a path distinct from the access$800 used by
 * AlertsLoadCallable.
 */
final class AlertsFetchCallable implements Callable {
  private final AlertsListPresenter presenter;

  private AlertsFetchCallable(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Callable create(AlertsListPresenter presenter) {
    return new AlertsFetchCallable(presenter);
  }

  @Override
  public Object call() throws Exception {
    return AlertsListPresenter.access$1200(presenter);
  }
}
