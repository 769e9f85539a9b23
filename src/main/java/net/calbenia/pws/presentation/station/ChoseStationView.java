package net.calbenia.pws.presentation.station;

import java.util.List;

import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.presentation.common.loading.BaseView;

/**
 * Callbacks the station presenter uses to show results and finish a pick.
 */
public interface ChoseStationView extends BaseView {

    /**
     * lastChosenStation may be null when no station matches, and then nothing is highlighted.
     */
    void showStations(List<Station> stations, Station lastChosenStation);

    void showSelectedStation(Station station);

    void showEmptyState();

}
