/*
 * View contract for the alert form: the presenter pushes the alert source and its list of fields
 * into it and can end its loading state.
 */
package net.calbenia.pws.presentation.alerts.create;

import java.util.List;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;

public interface AlertFormView {

  void showAlertType(Alert.AlertSource alertSource);

  void showAlertFields(List<AlertField> alertFields);

  void hideLoading();
}
