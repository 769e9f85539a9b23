package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Binds time so WeatherInteractor.trimForecastMaybe can be passed as a Function. The input must be an
 * HourlyForecast.
 */
final class HourlyTimeMapper implements Function {
    private final long time;

    private HourlyTimeMapper(long time) {
        this.time = time;
    }

    public static Function create(long time) {
        return new HourlyTimeMapper(time);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return WeatherInteractor.trimForecastMaybe(time, (HourlyForecast) o);
    }
}
