package net.calbenia.pws.domain;

import java.util.List;

/**
 * The function that maps a List through WeatherRepository2#sortForecasts
 */
final class ForecastSortMapper implements c.a.d.g {

    private static final ForecastSortMapper INSTANCE = new ForecastSortMapper();

    private ForecastSortMapper() {
    }

    /**
     * Returns a ForecastSortMapper
     *
     * @return an instance of ForecastSortMapper
     */
    public static c.a.d.g getInstance() {
        return INSTANCE;
    }

    /**
     * The input is cast to a raw List, and the result of sortForecasts is returned as-is.
     */
    @Override
    public Object a(Object entities) throws Exception {
        return WeatherRepository2.sortForecasts((List) entities);
    }
}
