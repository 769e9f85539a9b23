package net.calbenia.pws.presentation.soil;

/**
 * Attached in requestCachedInfo. It ignores its argument and only hides loading.
 */
final class LoadErrorConsumer implements c.a.d.f {
  private final SoilPresenter presenter;

  private LoadErrorConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(SoilPresenter presenter) {
    return new LoadErrorConsumer(presenter);
  }

  @Override
  public void a(Object o) throws Exception {
    presenter.view.hideLoading();
  }
}
