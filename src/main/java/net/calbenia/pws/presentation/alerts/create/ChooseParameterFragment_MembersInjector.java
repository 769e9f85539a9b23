/*
 * Fills a fragment's dependencies from two providers each time injectMembers runs. The providers
 * are asked again on every call, so whether the fragment gets a new or a shared presenter and
 * adapter depends on those providers, not on this class.
 */
package net.calbenia.pws.presentation.alerts.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.presentation.common.FragmentInjector;

/**
 * Fills a ChooseParameterFragment after construction. The presenter is set through
 * FragmentInjector, and the adapter field is set directly.
 */
public final class ChooseParameterFragment_MembersInjector implements MembersInjector<ChooseParameterFragment> {
  private final Provider<ChooseParameterPresenter> presenterProvider;

  private final Provider<AlertFieldAdapter> adapterProvider;

  public ChooseParameterFragment_MembersInjector(
      Provider<ChooseParameterPresenter> presenterProvider,
      Provider<AlertFieldAdapter> adapterProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored here and fails only when injectMembers first uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseParameterFragment> create(
      Provider<ChooseParameterPresenter> presenterProvider,
      Provider<AlertFieldAdapter> adapterProvider) {
    return new ChooseParameterFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseParameterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the adapter. If presenterProvider throws, adapterProvider
    // is never asked and the adapter field keeps its previous value.
    FragmentInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
