/*
 * Builds AlertsActivity objects for the dependency graph. Each get() call goes through b(), which
 * creates a new instance with the no-argument constructor and passes it to the stored
 * MembersInjector before returning it. Nothing is cached, so every call yields a separate
 * instance.
 */
package net.calbenia.pws.presentation.alerts;

/**
 * A provider creating AlertsActivity instances using
 * its constructor and member injection.
 */
public final class AlertsActivityProvider implements dagger.internal.Factory {
  private final dagger.MembersInjector<AlertsActivity> injector;

  public AlertsActivityProvider(dagger.MembersInjector<AlertsActivity> injector) {
    // Assertions are normally off at run time, so this check need not stop a null injector.
    assert injector != null;
    this.injector = injector;
  }

  public static dagger.internal.Factory<AlertsActivity> create(dagger.MembersInjector<AlertsActivity> injector) {
    return new AlertsActivityProvider(injector);
  }

  @Override
  public Object get() {
    return b();
  }

  public AlertsActivity b() {
    return dagger.internal.MembersInjectors.injectMembers(injector, new AlertsActivity());
  }
}
