package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Alert;

/**
 * The Predicate implementation that keeps an Alert whose station id is null or empty.
 */
final class EnabledAlertFilter implements io.reactivex.functions.Predicate {

    private EnabledAlertFilter() {
    }

    private static final EnabledAlertFilter INSTANCE = new EnabledAlertFilter();

    /**
     * Returns an EnabledAlertFilter
     *
     * @return an instance of EnabledAlertFilter
     */
    public static io.reactivex.functions.Predicate getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless and shared. The input must be an Alert, and the result is whatever hasNoStationId
     * returns.
     */
    @Override
    public boolean test(Object alert) throws Exception {
        return WeatherRepository2.hasNoStationId((Alert) alert);
    }
}
