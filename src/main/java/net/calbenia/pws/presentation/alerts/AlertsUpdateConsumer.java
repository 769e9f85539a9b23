package net.calbenia.pws.presentation.alerts;

import java.util.List;

/**
 * Forwards each value, cast to List, to the presenter through access$1700; a non-List value
 * throws.
 */
final class AlertsUpdateConsumer implements io.reactivex.functions.Consumer {
  private final AlertsListPresenter presenter;

  private AlertsUpdateConsumer(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(AlertsListPresenter presenter) {
    return new AlertsUpdateConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    AlertsListPresenter.access$1700(presenter, (List) o);
    }
}
