/*
 * Completion action for a units save that hands the saved configuration back to the view through
 * the presenter's static entry point.
 */
package net.calbenia.pws.presentation.settings;

import io.reactivex.functions.Action;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class SaveUnitsAction implements Action {

  private final SettingsPresenter presenter;
  /**
   * This is captured at creation, so the value reported is the one this save sent, even if the
   * fragment has since moved on to a newer configuration.
   */
  private final UnitsConfiguration units;

  private SaveUnitsAction(final SettingsPresenter presenter, final UnitsConfiguration units) {
    this.presenter = presenter;
    this.units = units;
  }

  public static Action create(final SettingsPresenter presenter, final UnitsConfiguration units) {
    return new SaveUnitsAction(presenter, units);
  }

  @Override
  public void run() throws Exception {
    SettingsPresenter.onUnitsSaved(presenter, units);
  }
}
