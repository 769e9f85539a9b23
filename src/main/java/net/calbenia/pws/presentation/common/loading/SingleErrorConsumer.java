package net.calbenia.pws.presentation.common.loading;

/**
 * Sends errors to presenter.onError, which does nothing more once the view is detached.
 */
final class SingleErrorConsumer implements c.a.d.f {
  private final BasePresenter presenter;

  private SingleErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(BasePresenter presenter) {
    return new SingleErrorConsumer(presenter);
  }

  @Override
  public void a(Object o) {
    presenter.onError((Throwable) o);
  }
}
