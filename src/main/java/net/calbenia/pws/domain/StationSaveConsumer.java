package net.calbenia.pws.domain;

import c.a.d.f;

import net.calbenia.pws.domain.entity.Station;

/**
 * Stateless shared instance. Each incoming value must be a Station and is passed to
 * saveStationRecord.
 */
final class StationSaveConsumer implements f {
    private static final StationSaveConsumer INSTANCE = new StationSaveConsumer();

    private StationSaveConsumer() {}

    public static f getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        WeatherRepository2.saveStationRecord((Station) o);
    }
}
