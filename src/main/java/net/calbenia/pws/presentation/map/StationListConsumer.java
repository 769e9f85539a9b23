/*
 * Raw-typed Rx consumer that forwards a station marker list to MapActivity.showStations. The cast
 * is unchecked, so anything other than a List fails with ClassCastException.
 */
package net.calbenia.pws.presentation.map;

import java.util.List;

final class StationListConsumer implements io.reactivex.functions.Consumer {
    private final MapActivity activity;

    private StationListConsumer(MapActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(MapActivity activity) {
        return new StationListConsumer(activity);
    }

    @Override
    public void accept(java.lang.Object stationMarkers) throws Exception {
        activity.showStations((List<StationMarker>) stationMarkers);
    }
}
