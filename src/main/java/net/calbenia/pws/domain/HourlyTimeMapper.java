package net.calbenia.pws.domain;

import c.a.d.g;

import net.calbenia.pws.domain.entity.HourlyForecast;

/**
 * Binds time so WeatherRepository2.hourlyItemsAt can be passed as a g. The input must be an
 * HourlyForecast.
 */
final class HourlyTimeMapper implements g {
    private final long time;

    private HourlyTimeMapper(long time) {
        this.time = time;
    }

    public static g create(long time) {
        return new HourlyTimeMapper(time);
    }

    @Override
    public Object a(Object o) throws Exception {
        return WeatherRepository2.hourlyItemsAt(time, (HourlyForecast) o);
    }
}
