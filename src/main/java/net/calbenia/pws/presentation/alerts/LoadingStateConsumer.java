/*
 * An RxJava consumer that passes each emitted value, cast to Boolean, to the view's
 * showRefreshing. A value of any other type makes the cast throw before the view is reached.
 */
package net.calbenia.pws.presentation.alerts;

final class LoadingStateConsumer implements io.reactivex.functions.Consumer {
  private final AlertsListView view;

  private LoadingStateConsumer(AlertsListView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Consumer create(AlertsListView view) {
    return new LoadingStateConsumer(view);
  }

  @Override
  public void accept(Object o) {
    view.showRefreshing((Boolean) o);
    }
}
