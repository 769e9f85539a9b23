package net.calbenia.pws.presentation.alerts;

import java.util.List;

/**
 * Forwards each value, cast to List, to the presenter through onAlertFieldsLoaded; a non-List value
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
    presenter.onAlertFieldsLoaded((List) o);
    }
}
