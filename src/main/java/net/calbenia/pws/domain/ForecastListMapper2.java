package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless, so one shared instance serves all callers. The input must be a List.
 */
final class ForecastListMapper2 implements Function {
    private static final ForecastListMapper2 INSTANCE = new ForecastListMapper2();

    private ForecastListMapper2() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return WeatherInteractor.allStationTypes((List) o);
    }
}
