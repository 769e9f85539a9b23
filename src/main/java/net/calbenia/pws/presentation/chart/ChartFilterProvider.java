/*
 * Dagger factory for ActivityComponent: get() delegates to createPresenter, which runs the stored
 * MembersInjector on a new instance and returns it.
 */
package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.presentation.common.ActivityComponent;

/**
 * Each get() call constructs a fresh ActivityComponent, and no instance is cached here.
 */
public final class ChartFilterProvider implements dagger.internal.Factory<ActivityComponent> {
  private final dagger.MembersInjector<ActivityComponent> presenterProvider;

  public ChartFilterProvider(dagger.MembersInjector<ActivityComponent> presenterProvider) {
    // This check fires only when JVM assertions are enabled; otherwise a null injector is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.internal.Factory<ActivityComponent> create(dagger.MembersInjector<ActivityComponent> presenterProvider) {
    return new ChartFilterProvider(presenterProvider);
  }

  @Override
  public ActivityComponent get() {
    return createPresenter();
  }

  public ActivityComponent createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new ActivityComponent());
  }
}
