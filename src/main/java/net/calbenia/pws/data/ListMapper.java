/*
 * Binds a WeatherRepositoryImpl so each upstream List goes through
 * WeatherRepositoryImpl.toStations with that repository, and the returned value replaces the list
 * downstream; a payload that isn't a List fails the cast.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

final class ListMapper implements Function {
    private final WeatherRepositoryImpl repository;

    private ListMapper(WeatherRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Function create(WeatherRepositoryImpl repository) {
        return new ListMapper(repository);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.toStations(repository, (List) payload);
    }
}
