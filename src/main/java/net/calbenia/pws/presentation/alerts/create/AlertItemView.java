/*
 * Contract for a view that displays one Alert.AlertComparison entry.
 */
package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.domain.entity.Alert;

public interface AlertItemView {
  void showAlert(Alert.AlertComparison item);
}
