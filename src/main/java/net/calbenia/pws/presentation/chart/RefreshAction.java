/*
 * Completion callback bound to the presenter passed to create; run neither takes nor returns a
 * value, so it fits a Completable subscription.
 */
package net.calbenia.pws.presentation.chart;

/**
 * Calls presenter.noOp when saving the filter finishes; see ChartPresenter.applyFilter.
 */
final class RefreshAction implements io.reactivex.functions.Action {

  private final ChartPresenter presenter;

  private RefreshAction(ChartPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Action create(ChartPresenter presenter) {
    return new RefreshAction(presenter);
  }

  @Override public void run() {
    presenter.noOp();
  }
}
