package net.calbenia.pws.presentation.chart;

/**
 * Each a() call constructs a fresh ChartFilterAdapter, and no instance is cached here.
 */
public final class ChartFilterProvider implements b.a.b_2<ChartFilterAdapter> {
  private final b.a_2<ChartFilterAdapter> presenterProvider;

  public ChartFilterProvider(b.a_2<ChartFilterAdapter> presenterProvider) {
    // This is checked only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a.b_2<ChartFilterAdapter> create(b.a_2<ChartFilterAdapter> presenterProvider) {
    return new ChartFilterProvider(presenterProvider);
  }

  @Override
  public ChartFilterAdapter a() {
    return createPresenter();
  }

  public ChartFilterAdapter createPresenter() {
    return b.a.c_2.a(presenterProvider, new ChartFilterAdapter());
  }
}
