/*
 * Base view that also receives the comparison the user picked, through showAlert.
 */
package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.loading.BaseView;

public interface AlertListView extends BaseView {

  void showAlert(Alert.AlertComparison alert);
}
