package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Binds a repository and an AlertSource at creation. Each later UnitsConfiguration goes with them
 * to buildAlertCompareOp. Input that is not a UnitsConfiguration fails the cast.
 */
final class AlertCompareOpMapper implements c.a.d.g {

    private final Alert.AlertSource compareOp;

    private AlertCompareOpMapper(WeatherRepository2 repository, Alert.AlertSource compareOp) {
        this.repository = repository;
        this.compareOp = compareOp;
    }

    private final WeatherRepository2 repository;

    /**
     * Creates a function that combines an UnitsConfiguration with the given AlertSource
     *
     * @param compareOp  the AlertSource to use
     * @param repository the WeatherRepository2 to use
     * @return an instance of AlertCompareOpMapper
     */
    public static c.a.d.g of(
            WeatherRepository2 repository,
            Alert.AlertSource compareOp) {
        return new AlertCompareOpMapper(repository, compareOp);
    }

    @Override
    public Object a(Object units) throws Exception {
        return WeatherRepository2.buildAlertCompareOp(repository, compareOp, (UnitsConfiguration) units);
    }
}
