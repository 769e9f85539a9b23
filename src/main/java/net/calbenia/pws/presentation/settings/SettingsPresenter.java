package net.calbenia.pws.presentation.settings;

import net.calbenia.pws.domain.AccountInteractor;
import net.calbenia.pws.domain.SettingsInteractor;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.presentation.common.loading.BasePresenter;

public class SettingsPresenter extends BasePresenter<SettingsView> {

  AccountInteractor userRepository;

  SettingsInteractor settingsRepository;

  // Entry point for SaveUnitsAction, which cannot reach the inherited view
  static void onUnitsSaved(final SettingsPresenter presenter, final UnitsConfiguration units) throws Exception {
    presenter.view.cacheUnits(units);
  }

  /**
   * The save is added to the subscriptions. On success the view caches the saved value, and on
   * failure handleError runs.
   */
  public void saveUnits(final UnitsConfiguration units) {
    disposables.add(settingsRepository.saveUnitsConfiguration(units)
      .subscribe(SaveUnitsAction.create(this, units), ErrorConsumer.create(this)));
  }

  public void loadUnits() {
    // Every configuration the stream emits redraws the radio groups through showUnits.
    subscribe(subscribe(settingsRepository.observeUnitsConfiguration(), ShowUnitsConsumer.create(view)));
  }

  public void loadUserEmail() {
    subscribe(subscribe(userRepository.getUserEmail(), EmailConsumer.create(view)), false);
  }

  public void logout() {
    // The login screen opens only after logout completes.
    subscribe(subscribe(userRepository.logout(), NavigateToLoginAction.create(view)));
  }
}
