package net.calbenia.pws.presentation.alerts;

import java.util.List;

/**
 * Forwards each value, cast to List, to the presenter through onAlertsUpdated; a non-List value
 * throws.
 */
final class AlertsLoadedConsumer implements io.reactivex.functions.Consumer {
  private final AlertsListPresenter presenter;

  private AlertsLoadedConsumer(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(AlertsListPresenter presenter) {
    return new AlertsLoadedConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.onAlertsUpdated((List) o);
    }
}
