package net.calbenia.pws.domain;

import java.util.List;

/**
 * The function that maps a List through WeatherInteractor#fieldsAsIterable
 */
final class ForecastSortMapper implements io.reactivex.functions.Function {

    private static final ForecastSortMapper INSTANCE = new ForecastSortMapper();

    private ForecastSortMapper() {
    }

    /**
     * Returns a ForecastSortMapper
     *
     * @return an instance of ForecastSortMapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    /**
     * The input is cast to a raw List, and the result of fieldsAsIterable is returned as-is.
     */
    @Override
    public Object apply(Object entities) throws Exception {
        return WeatherInteractor.fieldsAsIterable((List) entities);
    }
}
