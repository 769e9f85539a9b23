/*
 * Maps each upstream Pair into the result of WeatherRepositoryImpl.pairList, called with the
 * repository and stations list bound at creation. Creating a new mapper is the only way to change
 * either value, since both fields are final and nothing else assigns them.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

final class PairListMapper implements Function {
    private final WeatherRepositoryImpl repository;
    private final List stations;

    private PairListMapper(WeatherRepositoryImpl repository, List stations) {
        this.repository = repository;
        this.stations = stations;
    }

    public static Function create(WeatherRepositoryImpl repository, List stations) {
        return new PairListMapper(repository, stations);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        // Upstream must emit android.support.v4.util.Pair values, and the stations list is the one
        // captured at creation.
        return WeatherRepositoryImpl.pairList(repository, stations, (android.support.v4.util.Pair) payload);
    }

}
