package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Alert;

/**
 * The Predicate implementation that keeps a triggered Alert that has not been dismissed.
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
     * Stateless and shared. The input must be an Alert; its dismissed flag keeps it unless
     * the flag is "1".
     */
    @Override
    public boolean test(Object alert) throws Exception {
        return !"1".equals(((Alert) alert).getDismissed());
    }
}
