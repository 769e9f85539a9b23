package net.calbenia.pws.domain;

import c.a.d.p;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Binds time for WeatherRepository2.isAtTime. Any input other than a ForecastItem fails the cast.
 */
final class ForecastItemTimeMatcher implements p {
    private final long time;

    private ForecastItemTimeMatcher(long time) {
        this.time = time;
    }

    public static p create(long time) {
        return new ForecastItemTimeMatcher(time);
    }

    @Override
    public boolean a(Object o) throws Exception {
        return WeatherRepository2.isAtTime(time, (ForecastItem) o);
    }
}
