/*
 * Completion hook in requestCachedInfo. A Maybe's doOnComplete fires only on empty completion, so
 * the view hears this only when no soil station is chosen.
 */
package net.calbenia.pws.presentation.soil;

final class RefreshCompleteAction implements io.reactivex.functions.Action {
  private final SoilPresenter presenter;

  private RefreshCompleteAction(SoilPresenter presenter) {
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Action create(SoilPresenter presenter) {
    return new RefreshCompleteAction(presenter);
  }

  @Override
  public void run() throws Exception {
    presenter.view.onRefreshComplete();
  }
}
