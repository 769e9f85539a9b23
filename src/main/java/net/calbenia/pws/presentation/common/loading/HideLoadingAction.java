package net.calbenia.pws.presentation.common.loading;

/**
 * Default completion action for j_2 subscriptions; view is not null-checked before hiding loading.
 */
final class HideLoadingAction implements c.a.d.a_2 {
  private final BasePresenter presenter;

  private HideLoadingAction(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static c.a.d.a_2 create(BasePresenter presenter) {
    return new HideLoadingAction(presenter);
  }

  @Override
  public void a() {
    presenter.hideLoading();
  }
}
