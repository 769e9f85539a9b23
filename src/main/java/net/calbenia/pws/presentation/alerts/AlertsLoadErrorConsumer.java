package net.calbenia.pws.presentation.alerts;

/**
 * Receives a Throwable and passes it to the presenter through access$1000; other types fail the
 * cast.
 */
final class AlertsLoadErrorConsumer implements c.a.d.f {
  private final AlertsListPresenter presenter;

  private AlertsLoadErrorConsumer(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(AlertsListPresenter presenter) {
    return new AlertsLoadErrorConsumer(presenter);
  }

  @Override
  public void a(Object o) throws Exception {
    AlertsListPresenter.access$1000(presenter, (Throwable) o);
    }
}
