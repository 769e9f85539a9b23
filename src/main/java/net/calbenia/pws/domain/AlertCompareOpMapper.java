package net.calbenia.pws.domain;

import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Binds a repository and an AlertSource at creation. Each later UnitsConfiguration goes with them
 * to loadAlertFields. Input that is not a UnitsConfiguration fails the cast.
 */
final class AlertCompareOpMapper implements io.reactivex.functions.Function {

    private final Alert.AlertSource compareOp;

    private AlertCompareOpMapper(WeatherInteractor repository, Alert.AlertSource compareOp) {
        this.repository = repository;
        this.compareOp = compareOp;
    }

    private final WeatherInteractor repository;

    /**
     * Creates a function that combines an UnitsConfiguration with the given AlertSource
     *
     * @param compareOp  the AlertSource to use
     * @param repository the WeatherInteractor to use
     * @return an instance of AlertCompareOpMapper
     */
    public static io.reactivex.functions.Function of(
            WeatherInteractor repository,
            Alert.AlertSource compareOp) {
        return new AlertCompareOpMapper(repository, compareOp);
    }

    @Override
    public Object apply(Object units) throws Exception {
        return WeatherInteractor.loadAlertFields(repository, compareOp, (UnitsConfiguration) units);
    }
}
