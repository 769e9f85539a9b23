/*
 * Lets a view turn its refreshing indicator on or off with one call.
 */
package net.calbenia.pws.presentation.alerts;

public interface AlertsRefreshingView {
    void setRefreshing(Boolean refreshing);

}
