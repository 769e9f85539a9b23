/*
 * Maps each emitted StationType to whatever observeStationsFor returns for that type, called on
 * the WeatherRepository bound at creation. Input that is not a StationType fails the cast.
 */
package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Station;

final class StationSummaryMapper implements io.reactivex.functions.Function {

    private final WeatherRepository source;

    private StationSummaryMapper(WeatherRepository source) {
        this.source = source;
    }

    public static io.reactivex.functions.Function of(WeatherRepository
                                     source) {
        return new StationSummaryMapper(source);
    }

    @Override
    public Object apply(final Object type) {
        return source.observeStationsFor((Station.StationType) type);
    }
}
