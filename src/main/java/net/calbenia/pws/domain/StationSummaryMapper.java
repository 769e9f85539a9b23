package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;

final class StationSummaryMapper implements c.a.d.g {

    private final WeatherRepository source;

    private StationSummaryMapper(WeatherRepository source) {
        this.source = source;
    }

    public static c.a.d.g of(WeatherRepository
                                     source) {
        return new StationSummaryMapper(source);
    }

    /**
     * Maps a Station.StationType to observeStationsFor on a WeatherRepository. Other input fails
     * the cast.
     */
    @Override
    public Object a(final Object type) {
        return source.observeStationsFor((Station.StationType) type);
    }
}
