/*
 * Error callback used by ChartPresenter.applyFilter: each Throwable from saving the filter goes to
 * the captured presenter's handleError.
 */
package net.calbenia.pws.presentation.chart;

final class ErrorConsumer implements io.reactivex.functions.Consumer {

  private final ChartPresenter presenter;

  private ErrorConsumer(ChartPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(ChartPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  @Override public void accept(Object x) {
    presenter.handleError((Throwable)x);
  }
}
