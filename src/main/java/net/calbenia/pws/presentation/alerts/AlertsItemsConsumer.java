package net.calbenia.pws.presentation.alerts;

import java.util.List;

/**
 * Unlike the presenter consumers, this one hands the List straight to the view.
 */
final class AlertsItemsConsumer implements c.a.d.f {
  private final AlertsListView view;

  private AlertsItemsConsumer(AlertsListView view) {
    this.view = view;
  }

  public static c.a.d.f create(AlertsListView view) {
    return new AlertsItemsConsumer(view);
  }

  @Override
  public void a(Object o) {
    view.showAlertsList((List) o);
    }
}
