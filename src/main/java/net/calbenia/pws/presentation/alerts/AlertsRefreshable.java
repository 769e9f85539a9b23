/*
 * Single-method contract for anything that can reload its alerts when asked.
 */
package net.calbenia.pws.presentation.alerts;

public interface AlertsRefreshable {
    void refresh();
}
