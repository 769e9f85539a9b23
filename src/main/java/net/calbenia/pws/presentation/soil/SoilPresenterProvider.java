/*
 * Dagger factory that builds a new SoilPresenter on every get and then lets the members injector
 * fill its fields. Presenters are therefore not shared unless the factory is scoped.
 */
package net.calbenia.pws.presentation.soil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SoilPresenterProvider implements Factory<SoilPresenter> {
  private final MembersInjector<SoilPresenter> presenterProvider;

  public SoilPresenterProvider(MembersInjector<SoilPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<SoilPresenter> create(MembersInjector<SoilPresenter> presenterProvider) {
    return new SoilPresenterProvider(presenterProvider);
  }

  @Override
  public SoilPresenter get() {
    return createPresenter();
  }

  public SoilPresenter createPresenter() {
    // injectMembers returns the same instance it filled, so the caller receives a fully injected
    // presenter.
    return MembersInjectors.injectMembers(presenterProvider, new SoilPresenter());
  }
}
