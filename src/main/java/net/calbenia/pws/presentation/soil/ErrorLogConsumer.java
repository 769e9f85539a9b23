package net.calbenia.pws.presentation.soil;

/**
 * Error handler of the fifteen-minute agronomy subscription. The throwable goes to handleError.
 */
final class ErrorLogConsumer implements c.a.d.f {
  private final SoilPresenter presenter;

  private ErrorLogConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(SoilPresenter presenter) {
    return new ErrorLogConsumer(presenter);
  }

  @Override
  public void a(Object o) {
    final Throwable throwable = (Throwable) o;
    presenter.handleError(throwable);
  }
}
