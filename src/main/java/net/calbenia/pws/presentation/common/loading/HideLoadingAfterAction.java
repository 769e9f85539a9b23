package net.calbenia.pws.presentation.common.loading;

final class HideLoadingAfterAction implements c.a.d.a_2 {
  private final BasePresenter presenter;
  private final c.a.d.a_2 action;

  private HideLoadingAfterAction(BasePresenter presenter, c.a.d.a_2 action) {
    this.presenter = presenter;
    this.action = action;
  }

  public static c.a.d.a_2 create(BasePresenter presenter, c.a.d.a_2 action) {
    return new HideLoadingAfterAction(presenter, action);
  }

  @Override
  public void a() throws Exception {
    // The action runs first; if it throws, loading stays visible.
    action.a();
    presenter.hideLoading();
  }
}
