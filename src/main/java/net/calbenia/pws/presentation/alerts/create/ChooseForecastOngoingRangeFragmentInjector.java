/*
 * Fills ChooseForecastOngoingRangeFragment with an IntSelectionPresenter, passed through the
 * shared FragmentInjector helper, and with an IntegerAdapter taken from adapterProvider and stored
 * in its adapter field. Both providers are held from construction and read only when injectMembers
 * runs.
 */
package net.calbenia.pws.presentation.alerts.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import net.calbenia.pws.presentation.common.FragmentInjector;

public final class ChooseForecastOngoingRangeFragmentInjector implements MembersInjector<ChooseForecastOngoingRangeFragment> {
  private final Provider<IntSelectionPresenter> presenterProvider;

  private final Provider<IntegerAdapter> adapterProvider;

  public ChooseForecastOngoingRangeFragmentInjector(
      Provider<IntSelectionPresenter> presenterProvider,
      Provider<IntegerAdapter> adapterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseForecastOngoingRangeFragment> create(
      Provider<IntSelectionPresenter> presenterProvider,
      Provider<IntegerAdapter> adapterProvider) {
    return new ChooseForecastOngoingRangeFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseForecastOngoingRangeFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
    // The adapter is fetched after the presenter step, once per injection call.
    instance.adapter = adapterProvider.get();
  }
}
