/*
 * Casts each error to Throwable and forwards it to presenter.onError, so a failed Maybe hides
 * loading and is reported through handleError when a view is attached.
 */
package net.calbenia.pws.presentation.common.loading;

/**
 * Default error handler for the two-argument Maybe subscribe overload.
 */
final class MaybeErrorConsumer implements io.reactivex.functions.Consumer {
  private final BasePresenter presenter;

  private MaybeErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(BasePresenter presenter) {
    return new MaybeErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) {
    presenter.onError((Throwable) o);
  }
}
