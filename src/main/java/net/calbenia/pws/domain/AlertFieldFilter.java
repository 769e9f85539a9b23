package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;

/**
 * A Predicate implementation that checks an AlertField against an AlertSource.
 */
final class AlertFieldFilter implements io.reactivex.functions.Predicate {

    private final Alert.AlertSource compareOp;

    private AlertFieldFilter(Alert.AlertSource compareOp) {
        this.compareOp = compareOp;
    }

    /**
     * Returns an AlertFieldFilter for the given AlertSource
     *
     * @param compareOp the AlertSource to check against
     * @return an instance of AlertFieldFilter
     */
    public static io.reactivex.functions.Predicate of(Alert.AlertSource compareOp) {
        return new AlertFieldFilter(compareOp);
    }

    /**
     * Keeps an AlertField only when fieldMatchesSource returns true for the AlertSource fixed at
     * creation. Input that is not an AlertField throws ClassCastException.
     */
    @Override
    public boolean test(Object compareField) throws Exception {
        return WeatherInteractor.fieldMatchesSource(compareOp, (AlertField) compareField);
    }
}
