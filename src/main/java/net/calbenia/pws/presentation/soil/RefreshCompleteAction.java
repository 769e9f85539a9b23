package net.calbenia.pws.presentation.soil;

/**
 * Takes no value and tells the view the cached-info request completed.
 */
final class RefreshCompleteAction implements c.a.d.a_2 {
  private final SoilPresenter presenter;

  private RefreshCompleteAction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.a_2 create(SoilPresenter presenter) {
    return new RefreshCompleteAction(presenter);
  }

  @Override
  public void a() throws Exception {
    presenter.view.onRefreshComplete();
  }
}
