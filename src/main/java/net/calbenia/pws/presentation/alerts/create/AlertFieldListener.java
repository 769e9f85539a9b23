/*
 * Callback contract for one chosen alert field, delivered through showField.
 */
package net.calbenia.pws.presentation.alerts.create;

import net.calbenia.pws.domain.entity.AlertField;

public interface AlertFieldListener {
  void showField(AlertField alertField);
}
