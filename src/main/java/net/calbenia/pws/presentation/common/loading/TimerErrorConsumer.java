package net.calbenia.pws.presentation.common.loading;

/**
 * Handles errors from the constructor's subject pipeline through presenter.onError.
 */
final class TimerErrorConsumer implements c.a.d.f {
  private final BasePresenter presenter;

  private TimerErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(BasePresenter presenter) {
    return new TimerErrorConsumer(presenter);
  }

  @Override
  public void a(Object o) {
    presenter.onError((Throwable) o);
  }
}
