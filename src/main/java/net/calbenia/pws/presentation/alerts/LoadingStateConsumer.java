package net.calbenia.pws.presentation.alerts;

final class LoadingStateConsumer implements c.a.d.f {
  private final AlertsListView view;

  private LoadingStateConsumer(AlertsListView view) {
    this.view = view;
  }

  public static c.a.d.f create(AlertsListView view) {
    return new LoadingStateConsumer(view);
  }

  @Override
  public void a(Object o) {
    // Each value must be a Boolean; any other type fails the cast with ClassCastException.
    view.showRefreshing((Boolean) o);
    }
}
