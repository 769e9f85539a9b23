/*
 * Sends each HourlyForecast to trimForecastSingle together with one long time captured at
 * construction, so every emission uses that same value whenever it arrives. Input that is not an
 * HourlyForecast fails the cast.
 */
package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Passes the time fixed at creation with each HourlyForecast to trimForecastSingle.
 */
final class HourlyForecastTimeMapper implements io.reactivex.functions.Function {

    private final long time;

    private HourlyForecastTimeMapper(long time) {
        this.time = time;
    }

    public static io.reactivex.functions.Function of(long time) {
        return new HourlyForecastTimeMapper(time);
    }

    @Override
    public Object apply(Object hourlyForecast) throws Exception {
        return WeatherInteractor.trimForecastSingle(time, (HourlyForecast) hourlyForecast);
    }
}
