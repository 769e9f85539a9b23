package net.calbenia.pws.domain;

import io.reactivex.functions.Consumer;

import net.calbenia.pws.domain.entity.Station;

/**
 * Stateless shared instance. Each incoming value must be a Station and is passed to
 * logChosenStation.
 */
final class StationSaveConsumer implements Consumer {
    private static final StationSaveConsumer INSTANCE = new StationSaveConsumer();

    private StationSaveConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) throws Exception {
        WeatherInteractor.logChosenStation((Station) o);
    }
}
