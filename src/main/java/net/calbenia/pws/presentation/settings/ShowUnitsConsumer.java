/*
 * Rx consumer for the observed units configuration: every emitted configuration goes to the view's
 * showUnits, which redraws the radio groups.
 */
package net.calbenia.pws.presentation.settings;

import io.reactivex.functions.Consumer;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class ShowUnitsConsumer implements Consumer {

  private final SettingsView view;

  private ShowUnitsConsumer(final SettingsView view) {
    this.view = view;
  }

  public static Consumer create(final SettingsView view) {
    return new ShowUnitsConsumer(view);
  }

  @Override
  public void accept(final Object value) {
    view.showUnits((UnitsConfiguration) value);
  }
}
