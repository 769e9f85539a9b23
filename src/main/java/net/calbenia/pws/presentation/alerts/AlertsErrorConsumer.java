package net.calbenia.pws.presentation.alerts;

/**
 * A separate error path: Throwables reach the presenter through showEmptyState, not onStationError.
 */
final class AlertsErrorConsumer implements io.reactivex.functions.Consumer {
  private final AlertsListPresenter presenter;

  private AlertsErrorConsumer(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(AlertsListPresenter presenter) {
    return new AlertsErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.showEmptyState((Throwable) o);
    }
}
