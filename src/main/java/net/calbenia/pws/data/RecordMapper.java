package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import net.calbenia.pws.data.adapter.Triple;

/**
 * Converts each emitted Triple into a record through the captured repository.
 */
final class RecordMapper implements Function {
    private final WeatherRepository repository;

    private RecordMapper(WeatherRepository repository) {
        this.repository = repository;
    }

    public static Function create(WeatherRepository repository) {
        return new RecordMapper(repository);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        // A payload that is not a Triple fails the stream with a ClassCastException.
        return WeatherRepository.toRecord(repository, (Triple) payload);
    }

}
