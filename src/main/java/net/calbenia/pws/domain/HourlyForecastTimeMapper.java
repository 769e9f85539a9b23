package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Pairs the time fixed at creation with each HourlyForecast via buildHourlyForecastTime.
 */
final class HourlyForecastTimeMapper implements c.a.d.g {

    private final long time;

    private HourlyForecastTimeMapper(long time) {
        this.time = time;
    }

    public static c.a.d.g of(long time) {
        return new HourlyForecastTimeMapper(time);
    }

    @Override
    public Object a(Object hourlyForecast) throws Exception {
        return WeatherRepository2.buildHourlyForecastTime(time, (HourlyForecast) hourlyForecast);
    }
}
