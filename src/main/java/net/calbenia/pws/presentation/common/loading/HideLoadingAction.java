package net.calbenia.pws.presentation.common.loading;

/**
 * Default completion action for Maybe subscriptions; view is not null-checked before hiding loading.
 */
final class HideLoadingAction implements io.reactivex.functions.Action {
  private final BasePresenter presenter;

  private HideLoadingAction(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Action create(BasePresenter presenter) {
    return new HideLoadingAction(presenter);
  }

  @Override
  public void run() {
    presenter.hideLoading();
  }
}
