/*
 * Shared stateless adapter that lets WeatherInteractor.allStationTypes be passed as an Rx
 * Function; each input is cast to a List, and any other type fails the cast.
 */
package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import java.util.List;

final class AllStationTypesMapper implements Function {
    private static final AllStationTypesMapper INSTANCE = new AllStationTypesMapper();

    private AllStationTypesMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return WeatherInteractor.allStationTypes((List) o);
    }
}
