/*
 * Shows the station settings emitted by RequestUpdatedInfoFunction as the view's summary. The view
 * it was created with is final, so every callback goes to that same view.
 */
package net.calbenia.pws.presentation.weather.summary;

import io.reactivex.functions.Consumer;
import net.calbenia.pws.domain.entity.StationSettings;

final class ShowWeatherConsumer implements Consumer<StationSettings>{
    private final StationSummaryView view;

    private ShowWeatherConsumer(StationSummaryView view) {
        this.view = view;
    }

    public static Consumer<StationSettings> create(StationSummaryView view) {
        return new ShowWeatherConsumer(view);
    }

    @Override public void accept(StationSettings stationSettings) {
        view.showSummary(stationSettings);
    }
}
