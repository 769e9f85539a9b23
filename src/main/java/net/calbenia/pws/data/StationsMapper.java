/*
 * Binds a repository and maps each upstream List to WeatherRepositoryImpl.stationsOf with it;
 * ListMapper has the same shape but calls toStations, so the two are not interchangeable.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

final class StationsMapper implements Function {
    private final WeatherRepositoryImpl repository;

    private StationsMapper(WeatherRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Function create(WeatherRepositoryImpl repository) {
        return new StationsMapper(repository);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.stationsOf(repository, (List) payload);
    }
}
