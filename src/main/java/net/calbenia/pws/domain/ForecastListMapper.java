package net.calbenia.pws.domain;

import java.util.List;

/**
 * The function that maps a List through WeatherInteractor#asIterable
 */
final class ForecastListMapper implements io.reactivex.functions.Function {

    private ForecastListMapper() {
    }

    private static final ForecastListMapper INSTANCE = new ForecastListMapper();

    /**
     * Returns a ForecastListMapper
     *
     * @return an instance of ForecastListMapper
     */
    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    /**
     * The input is cast to a raw List, so element types are not checked here. A non-List throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object entities) throws Exception {
        return WeatherInteractor.asIterable((List) entities);
    }
}
