/*
 * Forwards the user's chosen comparison straight to the attached AlertListView; selectAlert relies
 * on the inherited view being set when it runs.
 */
package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class ChooseConditionPresenter extends BasePresenter<AlertListView> {

  public void selectAlert(Alert.AlertComparison alert) {
    view.showAlert(alert);
  }
}
