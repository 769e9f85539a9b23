package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Binds a repository and an AlertSource at creation. Each later UnitsConfiguration goes with them
 * to loadAlertFields. Input that is not a UnitsConfiguration fails the cast.
 */
final class AlertCompareOpMapper implements io.reactivex.functions.Function {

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
    public static io.reactivex.functions.Function of(
            WeatherRepository2 repository,
            Alert.AlertSource compareOp) {
        return new AlertCompareOpMapper(repository, compareOp);
    }

    @Override
    public Object apply(Object units) throws Exception {
        return WeatherRepository2.loadAlertFields(repository, compareOp, (UnitsConfiguration) units);
    }
}
