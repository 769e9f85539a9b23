package net.calbenia.pws.presentation.alerts;

import java.util.List;

/**
 * Forwards each value, cast to List, to the presenter through access$1400; a non-List value
 * throws.
 */
final class AlertsLoadedConsumer implements c.a.d.f {
  private final AlertsListPresenter presenter;

  private AlertsLoadedConsumer(AlertsListPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(AlertsListPresenter presenter) {
    return new AlertsLoadedConsumer(presenter);
  }

  @Override
  public void a(Object o) throws Exception {
    AlertsListPresenter.access$1400(presenter, (List) o);
    }
}
