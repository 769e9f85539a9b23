/*
 * A single field-free Function that casts each upstream value to Triple and returns
 * WeatherRepositoryImpl.identityOf for it; the shared INSTANCE is created once, when the class
 * loads.
 */
package net.calbenia.pws.data;

import io.reactivex.functions.Function;

import net.calbenia.pws.data.adapter.Triple;

final class RecordIdentityMapper implements Function {
    private static final RecordIdentityMapper INSTANCE = new RecordIdentityMapper();

    private RecordIdentityMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object payload) throws Exception {
        return WeatherRepositoryImpl.identityOf((Triple) payload);
    }
}
