/*
 * Dagger members injector that fills both injectable fields of a SoilFragment. The presenter is
 * set through the shared FragmentInjector helper, and the adapter is read directly from its
 * provider. Each injectMembers call asks both providers again, so provider scoping decides whether
 * instances are shared.
 */
package net.calbenia.pws.presentation.soil;

import dagger.MembersInjector;

public final class SoilFragmentMembersInjector implements MembersInjector<SoilFragment> {
  private final javax.inject.Provider<SoilPresenter> presenterProvider;
  private final javax.inject.Provider<SoilAdapter> adapterProvider;

  public SoilFragmentMembersInjector(
      javax.inject.Provider<SoilPresenter> presenterProvider,
      javax.inject.Provider<SoilAdapter> adapterProvider) {
    // Asserts only run with assertions enabled; otherwise a null provider fails later, at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SoilFragment> create(
      javax.inject.Provider<SoilPresenter> presenterProvider,
      javax.inject.Provider<SoilAdapter> adapterProvider) {
    return new SoilFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SoilFragment instance) {
    // A null fragment is rejected before either provider is queried, so no presenter or adapter
    // gets created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    net.calbenia.pws.presentation.common.FragmentInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }
}
