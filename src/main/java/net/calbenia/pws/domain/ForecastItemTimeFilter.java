package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.ForecastItem;

/**
 * A Predicate implementation that checks a ForecastItem against a long time.
 */
final class ForecastItemTimeFilter implements c.a.d.p {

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
    public static c.a.d.p of(long time) {
        return new ForecastItemTimeFilter(time);
    }

    /**
     * Keeps a ForecastItem only when matchesForecastTime accepts it against the time bound at
     * creation. Other input fails the cast.
     */
    @Override
    public boolean a(Object forecastItem) throws Exception {
        return WeatherRepository2.matchesForecastTime(time, (ForecastItem) forecastItem);
    }
}
