package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class ChooseParameterPresenter extends BasePresenter<AlertFieldView> {

  /**
   * Forwards the chosen field straight to the view without any checks.
   */
  public void selectField(AlertField alertField) {
    view.showAlertField(alertField);
  }
}
