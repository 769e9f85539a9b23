package net.calbenia.pws.domain;

import java.util.Comparator;

import net.calbenia.pws.domain.entity.AlertField;

/**
 * The Comparator implementation to compare two AlertFields
 */
final class AlertFieldComparator implements Comparator<AlertField> {

    private static final AlertFieldComparator INSTANCE = new AlertFieldComparator();

    private AlertFieldComparator() {
    }

    /**
     * Returns an AlertFieldComparator
     *
     * @return an instance of AlertFieldComparator
     */
    public static Comparator<AlertField> getInstance() {
        return INSTANCE;
    }

    /**
     * Ordering comes entirely from compareAlertFields. Being stateless, the single shared instance
     * may be reused by any sort.
     */
    @Override
    public int compare(AlertField lhs, AlertField rhs) {
        return WeatherInteractor.compareAlertFields(lhs, rhs);
    }
}
