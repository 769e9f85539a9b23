package net.calbenia.pws.domain;

import java.util.Comparator;

import net.calbenia.pws.domain.entity.Alert;

/**
 * The Comparator implementation to compare two alerts
 */
final class AlertOrderComparator implements Comparator<Alert> {

    /**
     * This ordering is separate from AlertComparator. It defers to compareAlertsByDateDescending rather than
     * compareAlerts, so the two are not interchangeable.
     */
    private static final AlertOrderComparator INSTANCE = new AlertOrderComparator();

    private AlertOrderComparator() {
    }

    /**
     * Returns an AlertOrderComparator
     *
     * @return an instance of AlertOrderComparator
     */
    public static Comparator<Alert> getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Alert lhs, Alert rhs) {
        return WeatherInteractor.compareAlertsByDateDescending(lhs, rhs);
    }
}
