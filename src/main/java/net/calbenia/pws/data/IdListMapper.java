/*
 * Maps each upstream Long to the result of WeatherRepositoryImpl.findStationById over the id list
 * captured at creation; a non-Long payload fails the cast with ClassCastException.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import java.util.List;

final class IdListMapper implements Function {
    private final List ids;

    private IdListMapper(List ids) {
        this.ids = ids;
    }

    public static Function create(List ids) {
        return new IdListMapper(ids);
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.findStationById(ids, (Long) payload);
    }
}
