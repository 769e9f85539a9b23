/*
 * Builds AlertsListPresenter objects for the dependency graph. get() delegates to b(), which
 * constructs a presenter with its no-argument constructor and runs the stored MembersInjector on
 * it, so the interactors are filled in before the caller sees it.
 */
package net.calbenia.pws.presentation.alerts;

/**
 * A provider creating AlertsListPresenter instances using
 * its constructor and member injection.
 */
public final class AlertsViewModelProvider implements dagger.internal.Factory {
  private final dagger.MembersInjector<AlertsListPresenter> injector;

  public AlertsViewModelProvider(dagger.MembersInjector<AlertsListPresenter> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public static dagger.internal.Factory<AlertsListPresenter> create(
      dagger.MembersInjector<AlertsListPresenter> injector) {
    return new AlertsViewModelProvider(injector);
  }

  @Override
  public Object get() {
    return b();
  }

  /**
   * Nothing is cached, so two get() calls return two distinct presenters, each injected
   * separately.
   */
  public AlertsListPresenter b() {
    return dagger.internal.MembersInjectors.injectMembers(injector, new AlertsListPresenter());
  }
}
