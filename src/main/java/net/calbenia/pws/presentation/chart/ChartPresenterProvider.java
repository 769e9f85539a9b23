package net.calbenia.pws.presentation.chart;

/**
 * Each call builds a fresh ChartPresenter and never reuses an earlier one.
 */
public final class ChartPresenterProvider implements b.a.b_2 {
  private final b.a_2<ChartPresenter> membersInjector;

  public ChartPresenterProvider(b.a_2<ChartPresenter> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector !=null;
    this.membersInjector = membersInjector;
  }

  public static b.a.b_2<ChartPresenter> create(b.a_2<ChartPresenter> membersInjector) {
    return new ChartPresenterProvider(membersInjector);
  }

  @Override
  public Object a() {
    return createPresenter();
  }

  public ChartPresenter createPresenter() {
    return b.a.c_2.a(
        membersInjector,
        new ChartPresenter()
    );
  }
}
