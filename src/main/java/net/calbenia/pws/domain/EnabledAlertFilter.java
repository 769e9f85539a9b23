package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Alert;

/**
 * The Predicate implementation that tests if an Alert is currently enabled.
 */
final class EnabledAlertFilter implements c.a.d.p {

    private EnabledAlertFilter() {
    }

    private static final EnabledAlertFilter INSTANCE = new EnabledAlertFilter();

    /**
     * Returns an EnabledAlertFilter
     *
     * @return an instance of EnabledAlertFilter
     */
    public static c.a.d.p getInstance() {
        return INSTANCE;
    }

    /**
     * Stateless and shared. The input must be an Alert, and the result is whatever isAlertEnabled
     * returns.
     */
    @Override
    public boolean a(Object alert) throws Exception {
        return WeatherRepository2.isAlertEnabled((Alert) alert);
    }
}
