package net.calbenia.pws.presentation.common.loading;

final class HideLoadingConsumer implements c.a.d.f {
  private final BasePresenter presenter;
  private final c.a.d.f consumer;

  private HideLoadingConsumer(BasePresenter presenter, c.a.d.f consumer) {
    this.presenter = presenter;
    this.consumer = consumer;
  }

  public static c.a.d.f create(BasePresenter presenter, c.a.d.f consumer) {
    return new HideLoadingConsumer(presenter, consumer);
  }

  @Override
  public void a(Object o) throws Exception {
    // The wrapped consumer runs first; if it throws, hideLoading is not reached.
    consumer.a(o);
    presenter.hideLoading();
  }
}
