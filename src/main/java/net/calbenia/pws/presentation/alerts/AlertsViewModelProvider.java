package net.calbenia.pws.presentation.alerts;

/**
 * A provider creating AlertsListPresenter instances using
 * its constructor and member injection.
 */
public final class AlertsViewModelProvider implements b.a.b_2 {
  private final b.a_2<AlertsListPresenter> injector;

  public AlertsViewModelProvider(b.a_2<AlertsListPresenter> injector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is kept as
    // given.
    assert injector != null;
    this.injector = injector;
  }

  public static b.a.b_2<AlertsListPresenter> create(
      b.a_2<AlertsListPresenter> injector) {
    return new AlertsViewModelProvider(injector);
  }

  @Override
  public Object a() {
    return b();
  }

  /**
   * Every call builds a fresh presenter and runs the injector over it, so instances are never
   * shared.
   */
  public AlertsListPresenter b() {
    return b.a.c_2.a(injector, new AlertsListPresenter());
  }
}
