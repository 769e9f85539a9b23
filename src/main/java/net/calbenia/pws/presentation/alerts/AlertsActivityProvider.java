package net.calbenia.pws.presentation.alerts;

/**
 * A provider creating AlertsActivity instances using
 * its constructor and member injection.
 */
public final class AlertsActivityProvider implements b.a.b_2 {
  private final b.a_2<AlertsActivity> injector;

  public AlertsActivityProvider(b.a_2<AlertsActivity> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public static b.a.b_2<AlertsActivity> create(b.a_2<AlertsActivity> injector) {
    return new AlertsActivityProvider(injector);
  }

  @Override
  public Object a() {
    return b();
  }

  /**
   * Each call creates a new AlertsActivity and passes it through the injector before returning it.
   */
  public AlertsActivity b() {
    return b.a.c_2.a(injector, new AlertsActivity());
  }
}
