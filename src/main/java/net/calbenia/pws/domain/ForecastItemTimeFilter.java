package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * A Predicate implementation that checks a ForecastItem against a long time.
 */
final class ForecastItemTimeFilter implements io.reactivex.functions.Predicate {

    private final long time;

    private ForecastItemTimeFilter(long time) {
        this.time = time;
    }

    /**
     * Returns a ForecastItemTimeFilter for the given time
     *
     * @param time the time to check against
     * @return an instance of ForecastItemTimeFilter
     */
    public static io.reactivex.functions.Predicate of(long time) {
        return new ForecastItemTimeFilter(time);
    }

    /**
     * Keeps a ForecastItem only when isItemAtOrAfter accepts it against the time bound at
     * creation. Other input fails the cast.
     */
    @Override
    public boolean test(Object forecastItem) throws Exception {
        return WeatherInteractor.isItemAtOrAfter(time, (ForecastItem) forecastItem);
    }
}
