/*
 * Default error handler for subscribe(Single, Consumer): forwards each Throwable to
 * presenter.onError, which hides loading.
 */
package net.calbenia.pws.presentation.common.loading;

final class SingleErrorConsumer implements io.reactivex.functions.Consumer {
  private final BasePresenter presenter;

  private SingleErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(BasePresenter presenter) {
    return new SingleErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) {
    presenter.onError((Throwable) o);
  }
}
