/*
 * Callbacks the settings presenter makes on its screen, implemented by SettingsFragment;
 * cacheUnits is called once a units save completes.
 */
package net.calbenia.pws.presentation.settings;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.presentation.common.loading.BaseView;

public interface SettingsView extends BaseView {
    void showUnits(UnitsConfiguration units);

    void navigateToLogin();

    void showUserEmail(String userEmail);

    void cacheUnits(UnitsConfiguration units);
}
