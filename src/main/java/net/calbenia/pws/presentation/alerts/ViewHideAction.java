/*
 * Completion action for TriggeredAlertsPresenter.acknowledgeAlert: when the alert update
 * completes, it calls hideProgress on the captured view.
 */
package net.calbenia.pws.presentation.alerts;

import io.reactivex.functions.Action;

final class ViewHideAction implements Action {
    private final TriggeredAlertsView view;

    private ViewHideAction(TriggeredAlertsView view) {
        this.view = view;
    }


    public static Action create(TriggeredAlertsView view) {
        return new ViewHideAction(view);
    }

    @Override
    public void run() {
        view.hideProgress();
    }

}
