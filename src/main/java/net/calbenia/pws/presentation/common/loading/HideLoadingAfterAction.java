/*
 * Wraps a completion Action so loading hides once that action has finished.
 */
package net.calbenia.pws.presentation.common.loading;

final class HideLoadingAfterAction implements io.reactivex.functions.Action {
  private final BasePresenter presenter;
  private final io.reactivex.functions.Action action;

  private HideLoadingAfterAction(BasePresenter presenter, io.reactivex.functions.Action action) {
    this.presenter = presenter;
    this.action = action;
  }

  public static io.reactivex.functions.Action create(BasePresenter presenter, io.reactivex.functions.Action action) {
    return new HideLoadingAfterAction(presenter, action);
  }

  @Override
  public void run() throws Exception {
    // The wrapped action runs first; if it throws, hideLoading is skipped and the exception leaves
    // run().
    action.run();
    presenter.hideLoading();
  }
}
