package net.calbenia.pws.domain;

import io.reactivex.functions.Predicate;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * Binds time for WeatherInteractor.isItemNotBefore. Any input other than a ForecastItem fails the cast.
 */
final class ForecastItemTimeMatcher implements Predicate {
    private final long time;

    private ForecastItemTimeMatcher(long time) {
        this.time = time;
    }

    public static Predicate create(long time) {
        return new ForecastItemTimeMatcher(time);
    }

    @Override
    public boolean test(Object o) throws Exception {
        return WeatherInteractor.isItemNotBefore(time, (ForecastItem) o);
    }
}
