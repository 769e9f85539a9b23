/*
 * Contract that the alerts list screen implements for AlertsListPresenter, which calls these
 * methods to show the station, fields, alerts, errors and empty state, and to open the add-alert
 * screen.
 */
package net.calbenia.pws.presentation.alerts;

import java.util.List;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.BaseView;

public interface AlertsListView extends BaseView {

    void showRefreshing(Boolean value);

    void showAlertsList(List<Alert> alerts);

    void showStation(Station station);

    void openAddAlert();

    void showAlertsError();

    void showStationError();

    void showAlertFields(List<AlertField> fields);

    /**
     * true shows the empty state; false hides it.
     */
    void setEmptyState(boolean state);
}
