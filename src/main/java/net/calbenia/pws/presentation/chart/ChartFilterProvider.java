package net.calbenia.pws.presentation.chart;

/**
 * Each get() call constructs a fresh ChartFilterAdapter, and no instance is cached here.
 */
public final class ChartFilterProvider implements dagger.internal.Factory<ChartFilterAdapter> {
  private final dagger.MembersInjector<ChartFilterAdapter> presenterProvider;

  public ChartFilterProvider(dagger.MembersInjector<ChartFilterAdapter> presenterProvider) {
    // This is checked only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.internal.Factory<ChartFilterAdapter> create(dagger.MembersInjector<ChartFilterAdapter> presenterProvider) {
    return new ChartFilterProvider(presenterProvider);
  }

  @Override
  public ChartFilterAdapter get() {
    return createPresenter();
  }

  public ChartFilterAdapter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new ChartFilterAdapter());
  }
}
