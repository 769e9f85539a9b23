/*
 * Reads and writes user settings through SettingsRepository, passing each Rx result through the
 * inherited transformers. When the store is empty, the two observe methods create a default, save
 * it and emit it, so later reads find a stored value. getRadarUrl is a plain synchronous
 * pass-through.
 */
package net.calbenia.pws.domain;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import net.calbenia.core.ui.rx.RxTransformers;
import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

public class SettingsInteractor extends RxTransformers {

    final SettingsRepository repository;

    public SettingsInteractor(SettingsRepository repository) {
        this.repository = repository;
    }

    public Completable saveFilterState(FilterState state) {
        return repository.saveFilterState(state).compose(getFlowableTransformer());
    }

    public Completable saveUnitsConfiguration(UnitsConfiguration configuration) {
        return repository.saveUnitsConfiguration(configuration).compose(getFlowableTransformer());
    }

    // Falls back to the default configuration, which is saved first.
    public Single<UnitsConfiguration> observeUnitsConfiguration() {
        // Maybe.defer builds the defaults only when the store is empty; if the save fails, that
        // error reaches the Single instead of the default being emitted.
        return repository
                .getUnitsConfiguration()
                .switchIfEmpty(Maybe
                        .defer(() -> Maybe.just(UnitsConfiguration.defaults()))
                        .flatMap(configuration -> repository
                                .saveUnitsConfiguration(configuration)
                                .andThen(Maybe.just(configuration))))
                .toSingle()
                .compose(getSingleTransformer());
    }

    // Falls back to a new filter state, which is saved first.
    public Single<FilterState> observeFilterState() {
        // toSingle never sees an empty source here, because the fallback either emits the saved
        // state or fails with the save error.
        return repository
                .getFilterState()
                .switchIfEmpty(Maybe
                        .defer(() -> Maybe.just(new FilterState()))
                        .flatMap(state -> repository
                                .saveFilterState(state)
                                .andThen(Maybe.just(state))))
                .toSingle()
                .compose(getSingleTransformer());
    }

    public String getRadarUrl() {
        return repository.getRadarUrl();
    }
}
