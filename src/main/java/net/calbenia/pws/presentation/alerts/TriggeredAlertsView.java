/*
 * Contract the triggered alerts screen implements for TriggeredAlertsPresenter: show the alert
 * list, show one weather-zone result, and hide progress.
 */
package net.calbenia.pws.presentation.alerts;

import java.util.List;

import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.loading.BaseView;

public interface TriggeredAlertsView extends BaseView {
    void showAlerts(List<Alert> alerts);

    void showTriggeredAlert(ImageLinks imageLinks);

    void hideProgress();
}
