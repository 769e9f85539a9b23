/*
 * Captures an android.support.v4.util.Pair and a stations list, then maps each upstream Long
 * through WeatherRepositoryImpl.findItem with the pair, the list and the id, in that order. Both
 * captured values are reused unchanged for every emitted id.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

final class PairItemMapper implements Function {
    private final List stations;
    private final android.support.v4.util.Pair pair;

    private PairItemMapper(android.support.v4.util.Pair pair, List stations) {
        this.pair = pair;
        this.stations = stations;
    }

    public static Function create(android.support.v4.util.Pair pair, List stations) {
        return new PairItemMapper(pair, stations);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.findItem(pair, stations, (Long) payload);
    }
}
