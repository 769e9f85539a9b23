/*
 * Wraps a CreateAlertView as an RxJava Action whose run calls onAlertSaved, so the view's saved
 * callback can be passed wherever an Action is accepted.
 */
package net.calbenia.pws.presentation.alerts.create;

import io.reactivex.functions.Action;

final class PresenterBackAction implements Action {
  private final CreateAlertView presenter;

  private PresenterBackAction(CreateAlertView presenter) {
    this.presenter = presenter;
  }

  public static Action forPresenter(CreateAlertView presenter) {
    return new PresenterBackAction(presenter);
  }

  @Override
  public void run() {
    presenter.onAlertSaved();
  }
}
