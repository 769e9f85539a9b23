package net.calbenia.pws.presentation.common.loading;

/**
 * Error handler used when a caller supplies an action but no error handler.
 */
final class ActionErrorConsumer implements c.a.d.f {
  private final BasePresenter presenter;

  private ActionErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(BasePresenter presenter) {
    return new ActionErrorConsumer(presenter);
  }

  @Override
  public void a(Object o) {
    presenter.onError((Throwable) o);
  }
}
