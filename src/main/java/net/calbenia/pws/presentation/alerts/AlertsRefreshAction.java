package net.calbenia.pws.presentation.alerts;

/**
 * Takes no input; every call of a() runs access$1500 on the held presenter.
 */
final class AlertsRefreshAction implements c.a.d.a_2 {
  private final AlertsListPresenter presenter;

  private AlertsRefreshAction(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.a_2 create(AlertsListPresenter presenter) {
    return new AlertsRefreshAction(presenter);
  }

  @Override
  public void a() throws Exception {
    AlertsListPresenter.access$1500(presenter);
    }
}
