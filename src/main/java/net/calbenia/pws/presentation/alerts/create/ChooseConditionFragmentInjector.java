/*
 * Fills the dependencies of an existing ChooseConditionFragment: injectMembers passes the
 * presenter provider to the shared FragmentInjector helper, then stores a CompareOperatorAdapter
 * from adapterProvider in the fragment's adapter field.
 */
package net.calbenia.pws.presentation.alerts.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.presentation.common.FragmentInjector;

public final class ChooseConditionFragmentInjector implements MembersInjector<ChooseConditionFragment> {
  private final Provider<ChooseConditionPresenter> presenterProvider;

  private final Provider<CompareOperatorAdapter> adapterProvider;

  public ChooseConditionFragmentInjector(
      Provider<ChooseConditionPresenter> presenterProvider,
      Provider<CompareOperatorAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseConditionFragment> create(
      Provider<ChooseConditionPresenter> presenterProvider,
      Provider<CompareOperatorAdapter> adapterProvider) {
    return new ChooseConditionFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseConditionFragment instance) {
    // Injecting into null is rejected up front with a NullPointerException instead of failing
    // partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
    // The adapter is assigned directly, so the fragment's adapter field must stay visible to this
    // class.
    instance.adapter = adapterProvider.get();
  }
}
