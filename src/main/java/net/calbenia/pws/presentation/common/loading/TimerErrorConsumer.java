/*
 * Error handler for the constructor's delayed pipeline: forwards the Throwable to
 * presenter.onError; after this error the pipeline ends and queued Subscribers no longer start.
 */
package net.calbenia.pws.presentation.common.loading;

final class TimerErrorConsumer implements io.reactivex.functions.Consumer {
  private final BasePresenter presenter;

  private TimerErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(BasePresenter presenter) {
    return new TimerErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) {
    presenter.onError((Throwable) o);
  }
}
