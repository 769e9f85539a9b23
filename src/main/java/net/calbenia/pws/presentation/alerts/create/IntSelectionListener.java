/*
 * Callback for a picked integer, delivered through showValue.
 */
package net.calbenia.pws.presentation.alerts.create;

public interface IntSelectionListener {
  void showValue(int value);
}
