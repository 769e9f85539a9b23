/*
 * Dagger members injector for AlertsListFragment. It sets the presenter through
 * FragmentInjector.injectPresenter, then assigns alertsAdapter directly from its provider. A null
 * fragment throws NullPointerException before either step.
 */
package net.calbenia.pws.presentation.alerts;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.presentation.common.FragmentInjector;

public final class AlertsListFragmentMembersInjector implements MembersInjector<AlertsListFragment> {
  private final Provider<AlertsListPresenter> presenterProvider;
  private final Provider<AlertsAdapter> alertsAdapterProvider;

  public AlertsListFragmentMembersInjector(Provider<AlertsListPresenter> presenterProvider, Provider<AlertsAdapter> alertsAdapterProvider) {  
    // Asserts check the providers only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert alertsAdapterProvider != null;
    this.alertsAdapterProvider = alertsAdapterProvider;
  }

  public static MembersInjector<AlertsListFragment> create(Provider<AlertsListPresenter> presenterProvider, Provider<AlertsAdapter> alertsAdapterProvider) {
      return new AlertsListFragmentMembersInjector(presenterProvider, alertsAdapterProvider);
  }

  @Override
  public void injectMembers(AlertsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
    // Each injection calls get on the adapter provider; if an AlertsAdapterProvider sits behind
    // it, every fragment gets a newly built adapter.
    instance.alertsAdapter = alertsAdapterProvider.get();
  }
}
