package net.calbenia.pws.domain;

import c.a.d.g;

import java.util.List;

/**
 * Stateless, so one shared instance serves all callers. The input must be a List.
 */
final class ForecastListMapper2 implements g {
    private static final ForecastListMapper2 INSTANCE = new ForecastListMapper2();

    private ForecastListMapper2() {
    }

    public static g getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) throws Exception {
        return WeatherRepository2.toForecastList((List) o);
    }
}
