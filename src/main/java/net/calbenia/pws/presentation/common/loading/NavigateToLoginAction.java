/*
 * Completion action created by handleError after clearSession: calls navigateToLogin on the view
 * captured when it was built.
 */
package net.calbenia.pws.presentation.common.loading;

final class NavigateToLoginAction implements io.reactivex.functions.Action {
  private final BaseView view;

  private NavigateToLoginAction(BaseView view) {
    this.view = view;
  }

  public static io.reactivex.functions.Action create(BaseView view) {
    return new NavigateToLoginAction(view);
  }

  @Override
  public void run() {
    view.navigateToLogin();
  }
}
