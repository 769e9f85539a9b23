package net.calbenia.pws.presentation.common.loading;

/**
 * Default error handler for completion subscriptions; forwards to presenter.onError.
 */
final class CompletableErrorConsumer implements c.a.d.f {
  private final BasePresenter presenter;

  private CompletableErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(BasePresenter presenter) {
    return new CompletableErrorConsumer(presenter);
  }

  @Override
  public void a(Object o) {
    presenter.onError((Throwable) o);
  }
}
