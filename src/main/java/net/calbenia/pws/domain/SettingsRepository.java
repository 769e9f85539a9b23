package net.calbenia.pws.domain;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import net.calbenia.pws.domain.entity.FilterState;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * When either getter yields nothing, SettingsInteractor saves a default and returns it.
 */
public interface SettingsRepository {

    Completable saveFilterState(FilterState state);

    Completable saveUnitsConfiguration(UnitsConfiguration configuration);

    Maybe<UnitsConfiguration> getUnitsConfiguration();

    Maybe<FilterState> getFilterState();

    /**
     * The radar image service's address: the part of the radar URL before "animatedradar/".
     */
    String getRadarUrl();
}
