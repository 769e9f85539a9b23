package net.calbenia.pws.presentation.alerts;

/**
 * Takes no input; every call of run() runs hideEmptyState on the held presenter.
 */
final class AlertsRefreshAction implements io.reactivex.functions.Action {
  private final AlertsListPresenter presenter;

  private AlertsRefreshAction(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Action create(AlertsListPresenter presenter) {
    return new AlertsRefreshAction(presenter);
  }

  @Override
  public void run() throws Exception {
    presenter.hideEmptyState();
    }
}
