package net.calbenia.pws.presentation.chart;

/**
 * Routes each received Throwable to presenter.handleError; other types throw ClassCastException.
 */
final class ErrorConsumer implements c.a.d.f {

  private final ChartPresenter presenter;

  private ErrorConsumer(ChartPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(ChartPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  @Override public void a(Object x) {
    presenter.handleError((Throwable)x);
  }
}
