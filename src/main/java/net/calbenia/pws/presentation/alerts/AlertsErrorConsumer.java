package net.calbenia.pws.presentation.alerts;

/**
 * A separate error path: Throwables reach the presenter through access$1600, not access$1000.
 */
final class AlertsErrorConsumer implements c.a.d.f {
  private final AlertsListPresenter presenter;

  private AlertsErrorConsumer(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(AlertsListPresenter presenter) {
    return new AlertsErrorConsumer(presenter);
  }

  @Override
  public void a(Object o) throws Exception {
    AlertsListPresenter.access$1600(presenter, (Throwable) o);
    }
}
