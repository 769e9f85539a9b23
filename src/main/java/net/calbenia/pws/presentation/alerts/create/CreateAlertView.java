package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.presentation.common.loading.BaseView;

/**
 * The create/edit alert screen as EditAlertPresenter sees it: told when the alert has been
 * saved or deleted, so it can go back to the list.
 */
public interface CreateAlertView extends BaseView {
  void onAlertSaved();
}
