package net.calbenia.pws.domain;

import java.util.Comparator;

import net.calbenia.pws.domain.entity.Alert;

/**
 * Orders alerts by WeatherInteractor.compareAlerts. Being stateless, the single shared instance
 * suits any sort.
 */
final class AlertComparator implements Comparator<Alert> {

    private AlertComparator() {
    }

    private static final AlertComparator INSTANCE = new AlertComparator();

    /**
     * Returns an AlertComparator
     *
     * @return an instance of AlertComparator
     */
    public static Comparator<Alert> getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Alert lhs, Alert rhs) {
        return WeatherInteractor.compareAlerts(lhs, rhs);
    }
}
