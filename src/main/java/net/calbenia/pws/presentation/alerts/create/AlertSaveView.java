/*
 * Receives what is needed to show an alert for saving: its fields, account id, source and the
 * alert itself.
 */
package net.calbenia.pws.presentation.alerts.create;

import java.util.List;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;

public interface AlertSaveView {
  void showAlertData(List<AlertField> alertFields, String accountId, Alert.AlertSource providerId, Alert alert);
}
