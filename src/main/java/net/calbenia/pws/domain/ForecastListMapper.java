package net.calbenia.pws.domain;

import java.util.List;

/**
 * The function that maps a List through WeatherRepository2#buildForecastList
 */
final class ForecastListMapper implements c.a.d.g {

    private ForecastListMapper() {
    }

    private static final ForecastListMapper INSTANCE = new ForecastListMapper();

    /**
     * Returns a ForecastListMapper
     *
     * @return an instance of ForecastListMapper
     */
    public static c.a.d.g getInstance() {
        return INSTANCE;
    }

    /**
     * The input is cast to a raw List, so element types are not checked here. A non-List throws
     * ClassCastException.
     */
    @Override
    public Object a(Object entities) throws Exception {
        return WeatherRepository2.buildForecastList((List) entities);
    }
}
