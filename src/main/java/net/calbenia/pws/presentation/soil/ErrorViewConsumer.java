package net.calbenia.pws.presentation.soil;

/**
 * Ignores its argument and only tells the view to show its error state.
 */
final class ErrorViewConsumer implements c.a.d.f {
  private final SoilPresenter presenter;

  private ErrorViewConsumer(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.f create(SoilPresenter presenter) {
    return new ErrorViewConsumer(presenter);
  }

  @Override
  public void a(Object o) throws Exception {
    presenter.view.showError();
  }
}
