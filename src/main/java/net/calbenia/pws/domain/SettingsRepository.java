package net.calbenia.pws.domain;

import c.a.b_2;
import c.a.j_2;

import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * When either getter yields nothing, SettingsInteractor saves a default and returns it.
 */
public interface SettingsRepository {

    b_2 saveFilterState(FilterState state);

    b_2 saveUnitsConfiguration(UnitsConfiguration configuration);

    j_2<UnitsConfiguration> getUnitsConfiguration();

    j_2<FilterState> getFilterState();
}
