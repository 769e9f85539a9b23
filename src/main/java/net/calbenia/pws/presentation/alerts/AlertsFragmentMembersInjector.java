/*
 * Dagger members injector that fills an AlertsFragment's presenter from a provider of
 * AlertsActivity, leaving the assignment itself to FragmentInjector.injectPresenter. A null
 * fragment is rejected with a NullPointerException before any injection.
 */
package net.calbenia.pws.presentation.alerts;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.presentation.common.FragmentInjector;

public final class AlertsFragmentMembersInjector implements MembersInjector<AlertsFragment> {
  private final Provider<AlertsActivity> presenterProvider;

  public AlertsFragmentMembersInjector(Provider<AlertsActivity> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlertsFragment> create(Provider<AlertsActivity> presenterProvider) {
      return new AlertsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlertsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, so FragmentInjector decides when to fetch the value.
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
