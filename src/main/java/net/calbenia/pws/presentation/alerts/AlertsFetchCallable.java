package net.calbenia.pws.presentation.alerts;

import java.util.concurrent.Callable;

/**
 * Runs findFallbackStation on the presenter per call(), a path distinct from the requestUpdatedInfo used by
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
    return presenter.findFallbackStation();
  }
}
