package net.calbenia.pws.presentation.common.loading;

final class NavigateToLoginAction implements c.a.d.a_2 {
  /**
   * Holds the view given at creation, even if the presenter detaches later.
   */
  private final BaseView view;

  private NavigateToLoginAction(BaseView view) {
    this.view = view;
  }

  public static c.a.d.a_2 create(BaseView view) {
    return new NavigateToLoginAction(view);
  }

  @Override
  public void a() {
    view.navigateToLogin();
  }
}
