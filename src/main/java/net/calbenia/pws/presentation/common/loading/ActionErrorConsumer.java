/*
 * Default error handler for subscribe(Completable, Action): casts each error to Throwable and
 * hands it to presenter.onError.
 */
package net.calbenia.pws.presentation.common.loading;

final class ActionErrorConsumer implements io.reactivex.functions.Consumer {
  private final BasePresenter presenter;

  private ActionErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(BasePresenter presenter) {
    return new ActionErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) {
    presenter.onError((Throwable) o);
  }
}
