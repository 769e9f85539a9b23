/*
 * The presenter uses this contract to show one station's summary or the no-data state.
 */
package net.calbenia.pws.presentation.weather.summary;

import net.calbenia.pws.domain.entity.StationSettings;
import net.calbenia.pws.presentation.common.loading.BaseView;

public interface StationSummaryView extends BaseView {
    void showSummary(StationSettings weatherSummary);
    void showNoData();
    void showEmptyMessage();
}
