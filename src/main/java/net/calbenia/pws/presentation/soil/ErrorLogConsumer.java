/*
 * Error handler for the fifteen-minute agronomy interval. It casts the error to Throwable and
 * passes it to the presenter's handleError.
 */
package net.calbenia.pws.presentation.soil;

final class ErrorLogConsumer implements io.reactivex.functions.Consumer {
  private final SoilPresenter presenter;

  private ErrorLogConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(SoilPresenter presenter) {
    return new ErrorLogConsumer(presenter);
  }

  @Override
  public void accept(Object o) {
    // The cast holds because RxJava gives an error consumer only Throwables.
    final Throwable throwable = (Throwable) o;
    presenter.handleError(throwable);
  }
}
