package net.calbenia.pws.presentation.alerts;

import java.util.List;

/**
 * Passes each received value to the presenter as a List through onAlertsLoaded; a non-List value
 * fails the cast.
 */
final class AlertsListConsumer implements io.reactivex.functions.Consumer {
  private final AlertsListPresenter presenter;

  private AlertsListConsumer(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(AlertsListPresenter presenter) {
    return new AlertsListConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.onAlertsLoaded((List) o);
    }
}
