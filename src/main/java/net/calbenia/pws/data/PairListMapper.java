package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

final class PairListMapper implements Function {
    private final WeatherRepository repository;
    /**
     * Stored as given; the list is not copied.
     */
    private final List stations;

    private PairListMapper(WeatherRepository repository, List stations) {
        this.repository = repository;
        this.stations = stations;
    }

    public static Function create(WeatherRepository repository, List stations) {
        return new PairListMapper(repository, stations);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        // Upstream must emit android.support.v4.f.i values, and the stations list is the one
        // captured at creation.
        return WeatherRepository.pairList(repository, stations, (android.support.v4.f.i) payload);
    }

}
