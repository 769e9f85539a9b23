/*
 * Dagger members injector for CreateAlertFragment. create wraps a presenter provider, and each
 * injectMembers call passes that provider on, unresolved, to FragmentInjector.injectPresenter, so
 * this class never obtains a presenter itself.
 */
package net.calbenia.pws.presentation.alerts.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.presentation.common.FragmentInjector;

/**
 * Injects the fragment's presenter through FragmentInjector.injectPresenter, handing over the
 * provider rather than an instance.
 */
public final class CreateAlertFragment_MembersInjector implements MembersInjector<CreateAlertFragment> {
  private final Provider<EditAlertPresenter> presenterProvider;

  public CreateAlertFragment_MembersInjector(Provider<EditAlertPresenter> presenterProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails only when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateAlertFragment> create(Provider<EditAlertPresenter> presenterProvider) {
    return new CreateAlertFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateAlertFragment instance) {
    // A null fragment fails here with a message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
