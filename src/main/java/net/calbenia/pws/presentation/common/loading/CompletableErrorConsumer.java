/*
 * Default error handler for subscribe(Completable): casts each error to Throwable and hands it to
 * presenter.onError, which hides loading and reports it.
 */
package net.calbenia.pws.presentation.common.loading;

final class CompletableErrorConsumer implements io.reactivex.functions.Consumer {
  private final BasePresenter presenter;

  private CompletableErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(BasePresenter presenter) {
    return new CompletableErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) {
    presenter.onError((Throwable) o);
  }
}
