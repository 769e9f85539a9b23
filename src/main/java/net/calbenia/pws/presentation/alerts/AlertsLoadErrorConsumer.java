package net.calbenia.pws.presentation.alerts;

/**
 * Receives a Throwable and passes it to the presenter through onStationError; other types fail the
 * cast.
 */
final class AlertsLoadErrorConsumer implements io.reactivex.functions.Consumer {
  private final AlertsListPresenter presenter;

  private AlertsLoadErrorConsumer(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(AlertsListPresenter presenter) {
    return new AlertsLoadErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.onStationError((Throwable) o);
    }
}
