package net.calbenia.pws.presentation.settings;

import c.a.d.a_2;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Runs when the save completes. It keeps the configuration that was sent, so the view caches
 * exactly what was saved.
 */
final class SaveUnitsAction implements a_2 {

  private final SettingsPresenter presenter;
  private final UnitsConfiguration units;

  private SaveUnitsAction(final SettingsPresenter presenter, final UnitsConfiguration units) {
    this.presenter = presenter;
    this.units = units;
  }

  public static a_2 create(final SettingsPresenter presenter, final UnitsConfiguration units) {
    return new SaveUnitsAction(presenter, units);
  }

  @Override
  public void a() throws Exception {
    SettingsPresenter.onUnitsSaved(presenter, units);
  }
}
