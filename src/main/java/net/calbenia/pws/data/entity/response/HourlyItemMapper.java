/*
 * Adapts HourlyForecastEntry.toForecastItem to an RxJava mapping function. It holds one station
 * and one units configuration and applies the same pair to every entry it maps.
 */
package net.calbenia.pws.data.entity.response;

import io.reactivex.functions.Function;
import net.calbenia.pws.domain.entity.Station;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class HourlyItemMapper implements Function {

    private final UnitsConfiguration configuration;
    private final Station station;

    private HourlyItemMapper(Station station, UnitsConfiguration configuration) {
        this.station = station;
        this.configuration = configuration;
    }

    /**
     * Each call returns a new mapper bound to the given station and configuration.
     */
    public static Function create(Station station, UnitsConfiguration configuration) {
        return new HourlyItemMapper(station, configuration);
    }

    /**
     * Casts its input, so any object other than a HourlyForecastEntry fails with
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) throws Exception {
        return ((HourlyForecastEntry) o).toForecastItem(station, configuration);
    }
}
