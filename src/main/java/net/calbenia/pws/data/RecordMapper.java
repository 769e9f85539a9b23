/*
 * Binds a repository so each upstream Triple is handed to WeatherRepositoryImpl.toRecord along
 * with it, and that result becomes the mapped item; a payload of any other type fails the cast.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import net.calbenia.pws.data.adapter.Triple;

final class RecordMapper implements Function {
    private final WeatherRepositoryImpl repository;

    private RecordMapper(WeatherRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Function create(WeatherRepositoryImpl repository) {
        return new RecordMapper(repository);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.toRecord(repository, (Triple) payload);
    }

}
