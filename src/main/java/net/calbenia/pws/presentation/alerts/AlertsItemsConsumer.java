/*
 * An RxJava consumer that hands each emitted value, cast to List, to the view's showAlertsList. A
 * value that is not a List makes the cast throw ClassCastException before the view is reached.
 */
package net.calbenia.pws.presentation.alerts;

import java.util.List;

final class AlertsItemsConsumer implements io.reactivex.functions.Consumer {
  private final AlertsListView view;

  private AlertsItemsConsumer(AlertsListView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(AlertsListView view) {
    return new AlertsItemsConsumer(view);
  }

  @Override
  public void accept(Object o) {
    view.showAlertsList((List) o);
    }
}
