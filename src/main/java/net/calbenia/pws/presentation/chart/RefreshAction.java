package net.calbenia.pws.presentation.chart;

/**
 * Calls presenter.onComplete when saving the filter finishes; see ChartPresenter.applyFilter.
 */
final class RefreshAction implements c.a.d.a_2 {

  private final ChartPresenter presenter;

  private RefreshAction(ChartPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.a_2 create(ChartPresenter presenter) {
    return new RefreshAction(presenter);
  }

  @Override public void a() {
    presenter.onComplete();
  }
}
