/*
 * Screen callbacks that the soil presenter and its helper classes invoke from their Rx chains to
 * show stations, conditions, agronomy images and error states.
 */
package net.calbenia.pws.presentation.soil;

import net.calbenia.pws.data.entity.response.ImageLinks;
import net.calbenia.pws.domain.entity.CurrentConditions;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.BaseView;

public interface SoilView extends BaseView {
    void setStation(Station station);

    void onRefreshComplete();

    void showNoConnection();

    void showInfo(CurrentConditions info);

    void showError();

    /**
     * Receives the result of hasChosenStation through LoadingConsumer.
     */
    void setLoading(Boolean yes);

    void showResponse(ImageLinks response);
}
