package net.calbenia.pws.presentation.common.loading;

/**
 * Default error handler for the two-argument j_2 subscribe overload.
 */
final class MaybeErrorConsumer implements c.a.d.f {
  private final BasePresenter presenter;

  private MaybeErrorConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(BasePresenter presenter) {
    return new MaybeErrorConsumer(presenter);
  }

  @Override
  public void a(Object o) {
    presenter.onError((Throwable) o);
  }
}
