/*
 * Dagger members injector that sets a TriggeredAlertsFragment's presenter by passing the presenter
 * provider to FragmentInjector.injectPresenter. A null fragment throws NullPointerException first.
 */
package net.calbenia.pws.presentation.alerts;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.presentation.common.FragmentInjector;

public final class TriggeredAlertsFragmentMembersInjector implements MembersInjector<TriggeredAlertsFragment> {
  private final Provider<TriggeredAlertsPresenter> presenterProvider;

  public TriggeredAlertsFragmentMembersInjector(Provider<TriggeredAlertsPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TriggeredAlertsFragment> create(Provider<TriggeredAlertsPresenter> presenterProvider) {
      return new TriggeredAlertsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TriggeredAlertsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on unfetched, so FragmentInjector decides when get is called.
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
