package net.calbenia.pws.domain;

import c.a.b_2;
import c.a.j_2;
import c.a.w;

import net.calbenia.core.ui.rx.RxTransformers;
import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Every method applies one of the inherited transformers before returning.
 */
public class SettingsInteractor extends RxTransformers {

    final SettingsRepository repository;

    public SettingsInteractor(SettingsRepository repository) {
        this.repository = repository;
    }

    public b_2 saveFilterState(FilterState state) {
        return repository.saveFilterState(state).a(getFlowableTransformer());
    }

    public b_2 saveUnitsConfiguration(UnitsConfiguration configuration) {
        return repository.saveUnitsConfiguration(configuration).a(getFlowableTransformer());
    }

    // Falls back to the default configuration, which is saved first.
    public w<UnitsConfiguration> observeUnitsConfiguration() {
        // The fallback is built inside a lambda, so nothing is created or saved while the chain is
        // assembled. The configuration emitted is the same instance that was saved.
        return repository
                .getUnitsConfiguration()
                .c(j_2
                        .a(() -> j_2.a(UnitsConfiguration.getDefault()))
                        .a(configuration -> repository
                                .saveUnitsConfiguration(configuration)
                                .a(j_2.a(configuration))))
                .e()
                .a(getSingleTransformer());
    }

    // Falls back to a new filter state, which is saved first.
    public w<FilterState> observeFilterState() {
        // Same pattern as above: new FilterState() runs only when the lambda does, not at
        // assembly.
        return repository
                .getFilterState()
                .c(j_2
                        .a(() -> j_2.a(new FilterState()))
                        .a(state -> repository
                                .saveFilterState(state)
                                .a(j_2.a(state))))
                .e()
                .a(getSingleTransformer());
    }
}
