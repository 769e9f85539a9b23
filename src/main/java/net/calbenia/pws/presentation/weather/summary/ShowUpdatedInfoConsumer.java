/*
 * Passes the station settings loaded by RequestStationInfoFunction to the view's showSummary. It
 * holds only the view, not the presenter, and does the same thing as ShowWeatherConsumer.
 */
package net.calbenia.pws.presentation.weather.summary;

import io.reactivex.functions.Consumer;
import net.calbenia.pws.domain.entity.StationSettings;

final class ShowUpdatedInfoConsumer implements Consumer<StationSettings> {
    private final StationSummaryView view;

    private ShowUpdatedInfoConsumer(StationSummaryView view) {
        this.view = view;
    }

    public static Consumer<StationSettings> create(StationSummaryView view) {
        return new ShowUpdatedInfoConsumer(view);
    }

    @Override public void accept(StationSettings stationSettings) {
        view.showSummary(stationSettings);
    }
}
