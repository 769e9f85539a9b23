package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.presentation.common.loading.BaseView;

/**
 * A view that receives the alert field the user picked from a list.
 */
public interface AlertFieldView extends BaseView {

  void showAlertField(AlertField alertField);
}
