package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Alert;

/**
 * The Predicate implementation that checks an Alert against an Alert.AlertSource.
 */
final class CompareOpAlertFilter implements io.reactivex.functions.Predicate {

    private final Alert.AlertSource compareOp;

    private CompareOpAlertFilter(Alert.AlertSource compareOp) {
        this.compareOp = compareOp;
    }

    /**
     * Returns a filter that checks an Alert against the given AlertSource.
     *
     * @param compareOp the AlertSource to check against
     * @return an instance of CompareOpAlertFilter
     */
    public static io.reactivex.functions.Predicate of(Alert.AlertSource compareOp) {
        return new CompareOpAlertFilter(compareOp);
    }

    /**
     * Keeps an alert only when alertMatchesSource returns true for the AlertSource bound at
     * creation. Input that is not an Alert throws ClassCastException.
     */
    @Override
    public boolean test(Object alert) throws Exception {
        return WeatherInteractor.alertMatchesSource(compareOp, (Alert) alert);
    }
}
